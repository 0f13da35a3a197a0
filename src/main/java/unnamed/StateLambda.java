package unnamed;

import kotlin.Unit;

/** A setter of one state: kinds 22 (the station list's edit mode), 25 (the search form) and 28 (a panel's expanded flag) each take the new value. */
public final class StateLambda implements Action {
    public final byte kind;
    public ObservableState state;

    public StateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((MutableState) state).setValue(value);
        return Unit.INSTANCE;
    }
}
