/*
 * Runs one of three station-switching actions, chosen by a byte variant fixed at construction.
 * Variant 0 calls StationPlaybackUtils.skipStation with offset -1, variant 1 calls it with offset
 * 1, and any other value starts a random station from the visible list. All three branches read
 * the same public state fields, which the caller must fill in before invoke runs, and hand them
 * unchanged to StationPlaybackUtils. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ActionSwitchTask implements BooleanCallback {

    /**
     * Only the variant is set here; every other field starts null and must be assigned before
     * invoke.
     */
    public ActionSwitchTask(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                StationPlaybackUtils.skipStation(this.selectedStation, this.context, this.stationsState, this.queryState, this.sortState, this.categoryState, this.playerState, this.tagState, this.favoritesState, this.recentState, this.scope, this.resources, this.messageState, this.errorState, this.storage, this.screenModel, this.loadingState, this.counter, this.extraStations, this.libraryState, -1);
                return Unit.INSTANCE;
            case 1:
                StationPlaybackUtils.skipStation(this.selectedStation, this.context, this.stationsState, this.queryState, this.sortState, this.categoryState, this.playerState, this.tagState, this.favoritesState, this.recentState, this.scope, this.resources, this.messageState, this.errorState, this.storage, this.screenModel, this.loadingState, this.counter, this.extraStations, this.libraryState, 1);
                return Unit.INSTANCE;
            default:
                ValueHolder selection = this.selectedStation;
                // The random branch builds the same filtered list that playback works from; when
                // that list is empty nothing is started.
                List visibleStations = StationPlaybackUtils.buildVisibleStations(this.stationsState, this.queryState, this.sortState, this.categoryState, this.playerState, this.tagState, this.favoritesState, this.recentState, this.extraStations, this.libraryState);
                if (!visibleStations.isEmpty()) {
                    Iterator iterator = visibleStations.iterator();
                    // Linear search by stationId for the entry that is playing now; currentIndex
                    // ends at -1 when no entry matches.
                    int currentIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            currentIndex = -1;
                            break;
                        }
                        String stationId = ((Station) iterator.next()).stationId;
                        Station playing = ((PlaybackInfo) selection.getValue()).station;
                        if (EqualityUtils.areEqual(stationId, playing != null ? playing.stationId : null)) {
                            break;
                        }
                        currentIndex++;
                    }
                    int nextIndex;
                    // With one station the retry loop below could never end if that station is
                    // playing, because every draw gives 0, so index 0 is taken directly and the
                    // same station starts again.
                    if (visibleStations.size() == 1) {
                        nextIndex = 0;
                    } else {
                        // Pick a random station other than the one playing now
                        do {
                            RandomProvider provider = Randoms.DEFAULT;
                            int size = visibleStations.size();
                            // Retries until the index differs from currentIndex. With n stations
                            // each draw succeeds with chance (n-1)/n, so 4 stations give 3/4, and
                            // when currentIndex is -1 the first draw is always accepted.
                            nextIndex = Randoms.DEFAULT.asJavaRandom().nextInt(size);
                        } while (nextIndex == currentIndex);
                    }
                    // Starts playback of the chosen station with the same state fields the skip
                    // branches use.
                    StationPlaybackUtils.startStationPlayback(this.context, this.playerState, this.scope, this.resources, this.messageState, this.errorState, this.storage, this.screenModel, this.loadingState, this.counter, this.stationsState, this.queryState, this.sortState, this.categoryState, this.tagState, this.favoritesState, this.recentState, this.extraStations, this.libraryState, (Station) visibleStations.get(nextIndex));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Only 0 and 1 have their own branch; every other byte value takes the random path.
     */
    public final byte variant;
    public MutableState selectedStation;
    public Context context;
    public MutableState stationsState;
    public MutableState queryState;
    public MutableState sortState;
    public MutableState categoryState;
    public MutableState playerState;
    public MutableState tagState;
    public MutableState favoritesState;
    public MutableState recentState;
    public CoroutineScopeRef scope;
    public Resources resources;
    public MutableState messageState;
    public MutableState errorState;
    public PlaylistStorage storage;
    public ScreenModel screenModel;
    public MutableState loadingState;
    public IntWrapper counter;
    public List extraStations;
    public MutableState libraryState;
}
