package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 19, the filter field's trailing icon: an arrow, anchored to the menu, that opens or closes it. */
public final class IconContent implements Function2 {
    public final byte kind;
    public DropdownScope scope;
    public MutableState expandedState;

    public IconContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean expanded = (Boolean) expandedState.getValue();
        Buttons.OutlinedButton(expanded ? "\u25B2" : "\u25BC", () -> {
            expandedState.setValue(!expanded);
            return Unit.INSTANCE;
        }, scope.anchor("SecondaryEditable"), true, (Event) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
