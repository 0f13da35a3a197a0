package unnamed;

import kotlin.Unit;

/** The expand toggle's change (kind 28): the new expanded value goes into the state. */
public final class StateLambda implements Action {
    public final byte kind;
    public MutableState state;

    public StateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object expanded) {
        state.setValue(expanded);
        return Unit.INSTANCE;
    }
}
