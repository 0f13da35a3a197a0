package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches a new station's logo from the directory (J10, J11): the station is looked up by its
 * stream URL, the favicon is downloaded, and, when the station is still in the list with the same
 * URL, the favicon becomes its artwork and the list is saved. This is resolveStationStream's work
 * (StationPlaybackUtils.kt); it can call that once the file compiles.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class LogoFetchTask(
    val directory: StationApi, val station: Station, val storage: PlaylistStorage, val stations: MutableState,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = Coroutines.withContext(DispatcherRegistry.IO, FetchStationTask(directory, station.streamUrl, null, 3.toByte())) as RemoteStation?
            ?: return
        val favicon = result.favicon?.takeIf { !it.isBlank() } ?: return
        Coroutines.withContext(DispatcherRegistry.IO, ArtworkDownloadTask(favicon, storage.context, null))
        val current = (stations.value as List<Station>).firstOrNull { it.stationId == station.stationId } ?: return
        if (current.streamUrl != station.streamUrl || current.artworkUrl == favicon) return
        val updated = (stations.value as List<Station>).map { if (it.stationId == station.stationId) it.copy(artworkUrl = favicon) else it }
        stations.value = updated
        storage.saveStations(updated)
    }
}
