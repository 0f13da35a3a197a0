package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import omnibeat.app.playback.PlaybackService

// The names SuspendTask's service and artwork kinds (16-18, 24) give to the app's classes.
typealias PlaybackUiState = PlayerState
typealias ArtworkKey = ImageKey
typealias PrefetchTask = ArtworkDownloadTask

/** PlayerState's Java copy under the service's name (the same argument order and keep-mask). */
fun PlayerState.Companion.copyWith(
    state: PlayerState, index: Int, station: Station?, isPreview: Boolean, title: String?, status: PlaybackStatus?,
    isLoading: Boolean, isBuffering: Boolean, isPlaying: Boolean, errorMessage: String?, volume: Float, streamInfo: StreamInfo?, mask: Int
) = copy(state, index, station, isPreview, title, status, isLoading, isBuffering, isPlaying, errorMessage, volume, streamInfo, mask)

/** What a resolved stream tells before its own metadata: the bitrate (mask 6: nothing else known yet). */
@Suppress("UNUSED_PARAMETER")
fun StreamDetail(mask: Int, bitrate: Int?) = StreamInfo(null, bitrate, null, null)

fun <T> StateFlow<T>.getValue(): T = value

/** The stream a station's URL leads to: a .pls or .m3u playlist is read for its first entry. */
class ResolvedStream(@JvmField val url: String, @JvmField val bitrate: Int?)

class StreamResolveTask(val station: Station, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> ResolvedStream {
    override suspend fun invoke(scope: CoroutineScope): ResolvedStream {
        val url = station.streamUrl
        val path = Uri.parse(url).path.orEmpty().lowercase()
        if (!path.endsWith(".pls") && !path.endsWith(".m3u")) return ResolvedStream(url, null)
        val entry = URL(url).readText().lineSequence().map { it.trim() }
            .map { if (it.startsWith("File", true) && '=' in it) it.substringAfter('=') else it }
            .firstOrNull { it.startsWith("http://") || it.startsWith("https://") }
        return ResolvedStream(entry ?: throw IllegalStateException("empty playlist"), null)
    }
}

object MediaIds {
    /** The media item of a station as the service plays it (its id names the preview or the whole library). */
    @Suppress("UNUSED_PARAMETER")
    fun describe(context: Context, station: Station, preview: Boolean, defaults: Int): MediaItem =
        StationItems.fromStation(context, station, if (preview) "preview" else "all", true)
}

// ArtworkCache under the service's names.
fun ArtworkCache.artworkFlow(context: Context, url: String, width: Int, height: Int) = load(context, url, width, height)
fun ArtworkCache.artworkFile(context: Context, url: String): File = cacheFile(context, url)
val ArtworkCache.memoryCache get() = lru

/** Collects a flow for its effects only (the artwork kept in the cache). */
object IgnoringCollector {
    @JvmField val instance = FlowCollector<Any?> { }
}

object FlowTerminals {
    fun awaitFirst(flow: Flow<*>, frame: Continuation<Any?>): Any? = suspend { flow.first() }.startCoroutineUninterceptedOrReturn(frame)
}

@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: Any?, frame: Continuation<Any?>): Any? =
    suspend { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(frame)

fun PlaylistStorage.updateEntry(entry: String, text: String, frame: Continuation<Any?>): Any? =
    suspend { updateEntry(entry, text) }.startCoroutineUninterceptedOrReturn(frame)

/** The service's state under the name the stream resolution reads its error back from. */
val PlaybackService.Companion.stateHolder get() = this
