package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 10, the filter menu's dismiss: the menu closes, the keyboard hides and the typed text gives way to the chosen option's name. */
public final class DismissAction implements Function0 {
    public final byte kind;
    public InputController controller;
    public MutableState expandedState;
    public MutableState textState;

    public DismissAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expandedState.setValue(false);
        textState.setValue(null);
        controller.hide();
        return Unit.INSTANCE;
    }
}
