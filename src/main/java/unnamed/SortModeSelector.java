/*
 * Function-reference object that applies a chosen StationSortMode and updates shared state. For
 * Custom, it resolves the selected category, builds the visible station list, publishes a SortSpec
 * and a SortResult, and launches a SortModeUpdate with the repository. For any other mode, it
 * flips the direction when that mode is already active, or otherwise selects it unreversed, then
 * updates selectedSort and launches a SortModeUpdate. Every state change happens synchronously
 * inside invoke; only the repository update runs in the scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

public final class SortModeSelector extends FunctionReferenceImpl implements Request {
    public final CoroutineScope scope;
    public final MutableState sortMode;
    public final List stations;
    public final MutableState favoriteIds;
    public final MutableState favoriteStations;
    public final MutableState nearbyStations;
    public final MutableState recentStations;
    public final MutableState nameSort;
    public final MutableState distanceSort;
    public final MutableState ratingSort;
    public final MutableState selectedSort;
    public final MutableState sortResult;
    public final StationRepository repository;

    public SortModeSelector(CoroutineScope scope, MutableState sortMode, List stations, MutableState favoriteIds, MutableState favoriteStations, MutableState nearbyStations, MutableState recentStations, MutableState nameSort, MutableState distanceSort, MutableState ratingSort, MutableState selectedSort, MutableState sortResult, StationRepository repository) {
        // Passes the arity 1, the owner class, the name and the JVM signature that
        // FunctionReferenceImpl uses to describe this reference.
        super(1, FlowUtils.class, "selectSortMode", "OmniBeatApp$lambda$7$selectSortMode(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Ljava/util/List;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lomnibeat/app/data/StationRepository;Lomnibeat/app/model/StationSortMode;)V", 0);
        this.scope = scope;
        this.sortMode = sortMode;
        this.stations = stations;
        this.favoriteIds = favoriteIds;
        this.favoriteStations = favoriteStations;
        this.nearbyStations = nearbyStations;
        this.recentStations = recentStations;
        this.nameSort = nameSort;
        this.distanceSort = distanceSort;
        this.ratingSort = ratingSort;
        this.selectedSort = selectedSort;
        this.sortResult = sortResult;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object mode) {
        StationSortMode requested = (StationSortMode) mode;
        // A null mode throws NullPointerException before any state is touched.
        requested.getClass();
        StationSortMode custom = StationSortMode.Custom;
        CoroutineScope scope = this.scope;
        MutableState selectedSort = this.selectedSort;
        StationRepository repository = this.repository;
        if (requested == custom) {
            MutableState sortMode = this.sortMode;
            List stations = this.stations;
            MutableState favoriteIds = this.favoriteIds;
            Ahimsa category = StationPlaybackUtils.resolveSelectedStation(sortMode, stations, favoriteIds);
            MutableState favoriteStations = this.favoriteStations;
            List ordered;
            // For the Favorites category, only stations flagged isFavorite are kept; for any other
            // category, the list is used unfiltered.
            if (category == Ahimsa.Favorites) {
                Iterable all = (List) favoriteStations.getValue();
                ArrayList filtered = new ArrayList<>();
                ordered = filtered;
                for (Object next : all) {
                    if (((Station) next).isFavorite) {
                        filtered.add(next);
                    }
                }
            } else {
                ordered = (List) favoriteStations.getValue();
            }
            MutableState nearbyStations = this.nearbyStations;
            MutableState recentStations = this.recentStations;
            List names;
            // The name order comes from nearbyStations for Favorites and from recentStations for
            // every other category.
            if (category == Ahimsa.Favorites) {
                names = (List) nearbyStations.getValue();
            } else {
                names = (List) recentStations.getValue();
            }
            // With no names, the list is rebuilt from all the sort and station states; otherwise
            // the ordered stations are arranged by those names.
            List visibleStations = names.isEmpty()
                    ? StationPlaybackUtils.buildVisibleStations(sortMode, this.nameSort, this.distanceSort, this.ratingSort, favoriteStations, selectedSort, recentStations, nearbyStations, stations, favoriteIds)
                    : ComposeUtilsKt.orderByNames(ordered, names);
            // Custom is always stored unreversed, so picking Custom twice does not flip it as
            // other modes do.
            SortSpec spec = new SortSpec(StationSortMode.Custom, false);
            selectedSort.setValue(spec);
            SortResult result = new SortResult();
            result.category = category;
            result.stations = visibleStations;
            this.sortResult.setValue(result);
            // Variant 0 of SortModeUpdate is used for the Custom path and variant 1 for the other
            // modes.
            CoroutineUtilsKt.launch(scope, null, new SortModeUpdate(repository, spec, null, (byte) 0), 3);
        } else {
            SortSpec spec;
            // Example: with (Name, not reversed) active, choosing Name gives (Name, reversed),
            // while choosing Rating gives (Rating, not reversed).
            if (((SortSpec) selectedSort.getValue()).mode == requested) {
                // choosing the active mode again flips its direction
                SortSpec current = (SortSpec) selectedSort.getValue();
                boolean reversed = !((SortSpec) selectedSort.getValue()).reversed;
                StationSortMode currentMode = current.mode;
                currentMode.getClass();
                spec = new SortSpec(currentMode, reversed);
            } else {
                spec = new SortSpec(requested, false);
            }
            selectedSort.setValue(spec);
            CoroutineUtilsKt.launch(scope, null, new SortModeUpdate(repository, spec, null, (byte) 1), 3);
        }
        return Unit.INSTANCE;
    }
}
