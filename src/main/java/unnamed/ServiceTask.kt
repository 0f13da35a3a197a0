package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import omnibeat.app.playback.PlaybackService

/**
 * Kind 18 of SuspendTask, which is not in the build yet: writes artwork that a stream announced
 * back to the station in the store.
 */
class ServiceTask(
    val service: PlaybackService,
    val stationId: String,
    val url: String,
    completion: Continuation<*>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.repository.updateEntry(stationId, url)
    }
}
