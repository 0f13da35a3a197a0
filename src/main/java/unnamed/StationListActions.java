/*
 * Holds nineteen values captured by the screen body and, each time a station row is tapped, passes
 * them and the tapped station on to StationPlaybackUtils.startStationPlayback, then returns Unit.
 * The fields are set once in the constructor and are only read afterwards. Each ObservableState
 * field must really be a MutableState, because invoke casts every one of them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The station list's row tap: plays the tapped station with the visible list as queue. The
 * captures are startStationPlayback's, in its order; the states are the body's MutableStates.
 */
public final class StationListActions extends kotlin.jvm.internal.Lambda<Object> implements Function1<Object, Object> {
    /**
     * The field order follows startStationPlayback's parameter order, so a new capture has to go
     * into the same slot here, in the constructor and in the call.
     */
    public final Context context;
    public final ObservableState stations;
    public final CoroutineScope scope;
    public final Resources resources;
    public final ObservableState autoPlayEnabled;
    public final ObservableState autoPlayPending;
    public final PlaylistStorage storage;
    public final ScreenModel playbackMonitor;
    public final ObservableState lastPlayedStationId;
    /**
     * The wrapper is handed on without a cast, and the same object goes out on every tap, so any
     * change startStationPlayback makes to it is still there on the next tap.
     */
    public final IntWrapper playRequestCount;
    public final ObservableState selectedTab;
    public final ObservableState searchResults;
    public final ObservableState transformUrls;
    public final ObservableState showTags;
    public final ObservableState sortSpec;
    public final ObservableState customStationOrder;
    public final ObservableState customFavoriteOrder;
    /**
     * A raw list handed on as it is, with no cast.
     */
    public final List tabs;
    public final ObservableState lastTab;

    public StationListActions(Context context, ObservableState stations, CoroutineScope scope, Resources resources,
            ObservableState autoPlayEnabled, ObservableState autoPlayPending, PlaylistStorage storage, ScreenModel playbackMonitor,
            ObservableState lastPlayedStationId, IntWrapper playRequestCount, ObservableState selectedTab, ObservableState searchResults,
            ObservableState transformUrls, ObservableState showTags, ObservableState sortSpec, ObservableState customStationOrder,
            ObservableState customFavoriteOrder, List tabs, ObservableState lastTab) {
        // Arity 1 matches the single station argument that invoke takes.
        super(1);
        this.context = context;
        this.stations = stations;
        this.scope = scope;
        this.resources = resources;
        this.autoPlayEnabled = autoPlayEnabled;
        this.autoPlayPending = autoPlayPending;
        this.storage = storage;
        this.playbackMonitor = playbackMonitor;
        this.lastPlayedStationId = lastPlayedStationId;
        this.playRequestCount = playRequestCount;
        this.selectedTab = selectedTab;
        this.searchResults = searchResults;
        this.transformUrls = transformUrls;
        this.showTags = showTags;
        this.sortSpec = sortSpec;
        this.customStationOrder = customStationOrder;
        this.customFavoriteOrder = customFavoriteOrder;
        this.tabs = tabs;
        this.lastTab = lastTab;
    }

    @Override
    public final Object invoke(Object station) {
        // Throws ClassCastException if the argument is not a Station or if a state field is not a
        // MutableState. The station always goes last, after all the captures.
        StationPlaybackUtils.startStationPlayback(context, (MutableState) stations, scope, resources,
                (MutableState) autoPlayEnabled, (MutableState) autoPlayPending, storage, playbackMonitor,
                (MutableState) lastPlayedStationId, playRequestCount, (MutableState) selectedTab,
                (MutableState) searchResults, (MutableState) transformUrls, (MutableState) showTags,
                (MutableState) sortSpec, (MutableState) customStationOrder, (MutableState) customFavoriteOrder,
                tabs, (MutableState) lastTab, (Station) station);
        // Returning Unit lets the class serve as a Function1 whose result callers ignore.
        return Unit.INSTANCE;
    }
}
