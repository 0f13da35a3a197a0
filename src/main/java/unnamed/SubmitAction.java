package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0, the filter field's Done key: the menu closes, the keyboard hides and the typed text gives way to the chosen option's name. */
public final class SubmitAction implements Function1 {
    public final byte kind;
    public InputController controller;
    public MutableState expandedState;
    public MutableState textState;

    public SubmitAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object actionScope) {
        expandedState.setValue(false);
        textState.setValue(null);
        controller.hide();
        return Unit.INSTANCE;
    }
}
