package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.google.common.base.Preconditions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import omnibeat.app.playback.PlaybackService

// The names the service's handlers, the browse tree and the station lookup give to the app's classes.
typealias MediaEntry = Station
typealias Source = StationSource
typealias StationCatalog = BrowseSnapshot
typealias TagComparator = StationComparator
typealias PlaybackController = PlaybackService
typealias MediaItems = StationItems

val Station.id: String get() = stationId
val Station.name: String get() = title

// The store's flows under the browse tree's names (the flags: 12 the artwork shown to browsers, 13
// resuming the last station played rather than the last in the list).
@Suppress("UNCHECKED_CAST")
val PlaylistStorage.stations: Flow<List<Station>> get() = ownerFlow0 as Flow<List<Station>>
@Suppress("UNCHECKED_CAST")
val PlaylistStorage.filterSettings: Flow<SortSpec> get() = mappedFlow0 as Flow<SortSpec>
@Suppress("UNCHECKED_CAST")
val PlaylistStorage.sortOrder: Flow<List<String>> get() = ownerFlow1 as Flow<List<String>>
@Suppress("UNCHECKED_CAST")
val PlaylistStorage.exclusions: Flow<List<String>> get() = ownerFlow2 as Flow<List<String>>
@Suppress("UNCHECKED_CAST")
val PlaylistStorage.history: Flow<List<String>> get() = mappedFlow1 as Flow<List<String>>
@Suppress("UNCHECKED_CAST")
val PlaylistStorage.featureEnabled: Flow<Boolean> get() = preferenceFlow12 as Flow<Boolean>
@Suppress("UNCHECKED_CAST")
val PlaylistStorage.rememberLast: Flow<Boolean> get() = preferenceFlow13 as Flow<Boolean>
@Suppress("UNCHECKED_CAST")
val PlaylistStorage.lastStationId: Flow<String?> get() = preferenceFlow17 as Flow<String?>

/** The library as the browse tree reads it: a LibraryState under the tree's and the lookup's names. */
@Suppress("UNCHECKED_CAST")
class BrowseSnapshot {
    @JvmField val library = LibraryState()

    var stations: List<Station>
        get() = library.stations as List<Station>
        set(value) { library.stations = value }
    var stationItems: List<Station>
        get() = library.allStations as List<Station>
        set(value) { library.allStations = value }
    var favoriteItems: List<Station>
        get() = library.favoriteStations as List<Station>
        set(value) { library.favoriteStations = value }
    var history: List<String>
        get() = library.recentIds as List<String>
        set(value) { library.recentIds = value }
    var enabled: Boolean
        get() = library.showArtwork
        set(value) { library.showArtwork = value }
    val config: Boolean get() = library.showArtwork

    fun stationsFor(parentId: String): List<Station>? = library.stationsForFilter(parentId) as List<Station>?

    fun byCategory(parentId: String): List<Station>? = stationsFor(parentId)

    fun search(query: String): List<Station> = library.searchStations(query) as List<Station>
}

object StationUtils {
    /** The app's order of a station list (ComposeUtilsKt.sortItems). */
    @Suppress("UNCHECKED_CAST")
    fun filterStations(stations: List<Station>, source: StationSource, sortSpec: SortSpec, order: List<String>, favoriteOrder: List<String>): List<Station> =
        ComposeUtilsKt.sortItems(stations, source, sortSpec, order, favoriteOrder) as List<Station>

    fun checkArgument(valid: Boolean) = Preconditions.checkArgument(valid)
}

/** PlaybackCommandHandler's name for refreshRoot. */
suspend fun BrowseTree.loadChildren(root: MediaRoot) = refreshRoot(root)

// loadSnapshot and findStation for a frame that passes its own continuation (StationLookupCoroutine).
fun BrowseTree.loadSnapshot(frame: Continuation<Any?>): Any? = suspend { loadSnapshot() }.startCoroutineUninterceptedOrReturn(frame)

fun BrowseTree.findStation(snapshot: BrowseSnapshot, frame: Continuation<Any?>): Any? =
    suspend { findStation(snapshot) }.startCoroutineUninterceptedOrReturn(frame)

// The lookup reaches the service through the tree's nullable fields, set when the service starts.
val PlaybackService?.resources: Resources get() = this!!.resources

fun PlaybackController?.reset() = this!!.reset()

/** A library station as a playable media item, its id `station/<bucket>/<stationId>` naming the list it was picked from. */
object StationItems {
    fun fromStation(context: Context?, station: Station, bucket: String, showArtwork: Boolean): MediaItem {
        val metadata = TrackMetadata()
        metadata.title = station.title
        metadata.isPlayable = true
        if (showArtwork) metadata.artworkUri = station.imageUrl?.let { Uri.parse(it) }
        val mediaId = "station/" + Uri.encode(bucket) + "/" + station.stationId
        return MediaItem(mediaId, ItemConfig(Uri.parse(station.streamUrl), null, null, -9223372036854775807L), LiveSettings(), metadata)
    }
}

fun StationItems.toMediaItem(context: Context?, station: Station, bucket: String, showArtwork: Boolean) =
    fromStation(context, station, bucket, showArtwork)

