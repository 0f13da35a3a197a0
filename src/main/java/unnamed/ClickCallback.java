package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog's dismiss: kinds 9 (import), 10 (message) and 11 (station editor) clear the state that shows it. */
public final class ClickCallback implements Function0 {
    public final byte kind;
    public MutableState state;

    public ClickCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
