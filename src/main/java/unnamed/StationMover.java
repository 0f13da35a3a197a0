package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The station row's favorite button: flips the station's favorite flag in the library and
 * saves the library in the background.
 */
public final class StationMover extends kotlin.jvm.internal.Lambda<Object> implements Function1<Object, Object> {
    public final CoroutineScope scope;
    public final ObservableState stations;
    public final PlaylistStorage storage;

    public StationMover(CoroutineScope scope, ObservableState stations, PlaylistStorage storage) {
        super(1);
        this.scope = scope;
        this.stations = stations;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object target) {
        String id = ((Station) target).stationId;
        ArrayList list = new ArrayList((List) stations.getValue());
        for (int i = 0; i < list.size(); i++) {
            Station station = (Station) list.get(i);
            if (station.stationId.equals(id)) {
                // Bit 32 left out: every value is kept but the favorite flag.
                list.set(i, Station.copy(station, null, null, null, null, !station.isFavorite, 0x1f));
            }
        }
        ((MutableState) stations).setValue(list);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorageTask(storage, list, null, (byte) 1));
        return Unit.INSTANCE;
    }
}
