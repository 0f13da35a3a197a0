/*
 * Invoking it reads the library list from stations and the edited index from range, removes that
 * station from a copy, and publishes the copy. It then launches a StorageTask on scope to write
 * the list to storage. Whether or not anything was removed, rangeState is cleared. None of the
 * fields is checked for null, so each must be set before invoke.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import omnibeat.app.playback.PlaybackService;

/** Kind 0, the station editor's delete: removes the edited station, stores the list and closes the editor. */
public final class ActionRetry implements Function0 {
    public final byte kind;
    public BitrateRange range;
    public Context context;
    public CoroutineScope scope;
    public MutableState stations;
    public MutableState playbackState;
    public PlaylistStorage storage;
    public MutableState rangeState;

    public ActionRetry(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        List current = (List) stations.getValue();
        Integer index = range.value;
        // A null index (a new station) or an index past the list's end removes nothing, but the
        // editor still closes below.
        if (index != null && index < current.size()) {
            Station removed = (Station) current.get(index);
            ArrayList list = new ArrayList(current);
            // The int cast selects List.remove(int index); passing the Integer would call
            // remove(Object) and look for that number as an element.
            list.remove((int) index);
            stations.setValue(list);
            // A restarted service must not play the deleted station again.
            Station playing = ((PlayerState) playbackState.getValue()).station;
            // Stations are matched by stationId, not identity, since the playing station comes
            // from the shared player state and not from this list.
            if (playing != null && playing.stationId.equals(removed.stationId)) {
                PlaybackService.clearRecoveryState(context);
            }
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorageTask(storage, list, null, (byte) 1));
        }
        rangeState.setValue(null);
        return Unit.INSTANCE;
    }
}
