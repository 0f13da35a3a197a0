package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The root content's setters: each kind (6 to 29) keeps the value that a stored setting or a page
 * hands it in its own state, which the screens read.
 */
public final class ActionCallback implements Function1 {
    public final byte kind;
    public MutableState state;

    public ActionCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
