// StationPlaybackUtils.kt's names for the app's pieces that exist under other names.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The root's Boolean setting (flag 12, off by default), handed to the app body as its extraState. */
val PlaylistStorage.settingFlow: PreferenceFlow get() = preferenceFlow12

/** The directory's filter lists load (countries and languages, then the job state cleared): ArtworkActionTask label 2. */
typealias StationLoadTask = ArtworkActionTask

/** The station directory client. */
typealias StationDirectory = StationApi

/** The directory lookups (StationFetchTask; kind 3 finds a station by its stream URL). */
typealias FetchStationTask = StationFetchTask

/** The library's custom orders against a station list. */
object StationOrdering {
    /** The current order with the imported ids appended, kept to the ids that the stations hold. */
    @Suppress("UNCHECKED_CAST")
    fun mergeOrder(order: List<String>, imported: List<String>, stations: List<Station>): List<String> =
        MediaAndExportUtils.mergeKnownIds(order, ArrayList(imported), ArrayList(stations)) as List<String>

    /** The order kept to the ids that the stations hold. */
    @Suppress("UNCHECKED_CAST")
    fun sanitizeOrder(order: List<*>, stations: List<Station>): List<String> =
        MediaAndExportUtils.filterOrderByIds(order, stations) as List<String>
}

/** The station with the given values in place of its own. */
fun Station.copy(
    stationId: String = this.stationId,
    title: String = this.title,
    tags: List<*> = this.tags,
    artworkUrl: String? = this.imageUrl,
    isFavorite: Boolean = this.isFavorite,
): Station = Station.copy(this, stationId, title, tags, artworkUrl, isFavorite, 0)

/** The station's artwork (its image URL). */
val Station.artworkUrl: String? get() = imageUrl

val PlayerState.currentStation: Station? get() = station

/** The export's sort spec. */
val StationExportData.sortSpec: SortSpec get() = sortState

/** Writes the library's station list. */
suspend fun StationPreferences.saveStations(stations: List<Station>) = saveList0(ArrayList(stations))

/** Kind 1: the pending autoplay is cleared in the store. */
class AutoPlayResetTask(val preferences: StationPreferences, continuation: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.editPreferences()
    }
}

/** The stored theme mode (preference 0). */
val PlaylistStorage.themeModeFlow: PreferenceFlow get() = preferenceFlow0

/** The app's state helpers in the compiled-call form. */
object StationStateUtils {
    /** [flow]'s latest value as state, [initial] until it has one. */
    @Suppress("UNUSED_PARAMETER")
    fun collectAsState(flow: kotlinx.coroutines.flow.Flow<*>, initial: Any?, composer: RuntimeComposer, changed: Int, defaults: Int) =
        collectAsState(flow, initial, composer)

    /** The tab's stations in the sort spec's order (its custom orders for Custom). */
    fun sortVisible(stations: List<Station>, tab: StationSource, sortSpec: SortSpec, stationOrder: List<String>, favoriteOrder: List<String>): List<Station> =
        ComposeUtilsKt.sortItems(stations, tab, sortSpec, stationOrder, favoriteOrder)
}
