package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens or closes what a flag state shows. Kind 16 opens the volume pop-up; 17 closes it, 18 closes
 * the stream-info dialog.
 */
public final class StateToggleLambda implements Function0 {
    public final byte kind;
    public MutableState state;

    public StateToggleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 16);
        return Unit.INSTANCE;
    }
}
