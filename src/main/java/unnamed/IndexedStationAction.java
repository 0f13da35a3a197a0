package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A station row's action: hands the row's list index and station to the list's callback. Kind 0
 * is the tap on the row, 1 the favorite button, 2 the more-actions button.
 */
public final class IndexedStationAction implements Action {
    public final byte kind;
    public Function2 callback;
    public int index;
    public Station station;

    public IndexedStationAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object station) {
        callback.invoke(index, this.station);
        return Unit.INSTANCE;
    }
}
