/*
 * Holds every reference an import needs, handed in once through the constructor, and when the
 * dialog is confirmed passes them all with the chosen mode to refreshStationList, which does the
 * work. The object keeps no state beyond these references. Each confirm therefore runs one import
 * against the states as they stand at that moment.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** The import dialog's confirm: applies the waiting import file in the chosen mode. */
public final class TagsAction implements Request {
    public final CoroutineScope scope;
    public final MutableState importResult;
    public final MutableState stations;
    public final MutableState searchFilters;
    public final MutableState countries;
    public final MutableState languages;
    public final MutableState selectedStation;
    public final MutableState playbackState;
    public final PlaylistStorage storage;
    public final Context context;
    public final Resources resources;

    public TagsAction(CoroutineScope scope, MutableState importResult, MutableState stations, MutableState searchFilters,
            MutableState countries, MutableState languages, MutableState selectedStation, MutableState playbackState,
            PlaylistStorage storage, Context context, Resources resources) {
        this.scope = scope;
        this.importResult = importResult;
        this.stations = stations;
        this.searchFilters = searchFilters;
        this.countries = countries;
        this.languages = languages;
        this.selectedStation = selectedStation;
        this.playbackState = playbackState;
        this.storage = storage;
        this.context = context;
        this.resources = resources;
    }

    /**
     * The result is always Unit, so the caller learns nothing about how the import went; the
     * outcome goes only into the states passed along.
     */
    @Override
    public final Object invoke(Object mode) {
        // The argument must be an ImportMode; anything else fails the cast with ClassCastException
        // before refreshStationList is reached.
        StationPlaybackUtils.refreshStationList(context, scope, importResult, stations, searchFilters, countries, languages,
                selectedStation, playbackState, storage, resources, (ImportMode) mode);
        return Unit.INSTANCE;
    }
}
