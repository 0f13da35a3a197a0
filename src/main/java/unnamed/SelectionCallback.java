package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** Kind 4, a page turned to on the pager: its source becomes the current and the last page, and is stored. */
public final class SelectionCallback implements Function1 {
    public final byte kind;
    public List sources;
    public MutableState currentSource;
    public CoroutineScope scope;
    public MutableState targetSource;
    public PlaylistStorage storage;

    public SelectionCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object page) {
        StationPlaybackUtils.selectStationTab(scope, currentSource, targetSource, storage, (StationSource) sources.get((Integer) page));
        return Unit.INSTANCE;
    }
}
