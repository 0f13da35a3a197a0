package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0, the filter field's focus change, given the focus flag: focus opens the menu; losing it closes the menu and drops the typed text. */
public final class FocusAction implements Function1 {
    public final byte kind;
    public MutableState expandedState;
    public MutableState textState;

    public FocusAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focused) {
        expandedState.setValue(focused);
        if (!(Boolean) focused) {
            textState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
