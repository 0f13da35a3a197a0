package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1, the editor's URL field: keeps the new text and hides the error until the next save. */
public final class BooleanAction implements Function1 {
    public final byte kind;
    public MutableState textState;
    public MutableState validState;

    public BooleanAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        textState.setValue(text);
        validState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
