package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import omnibeat.app.playback.PlaybackService

/**
 * The form PlaybackEventHandler launches SuspendTask's kind 18 in: writes artwork that a stream
 * announced back to the station in the store.
 */
class ServiceTask(
    val service: PlaybackService,
    val stationId: String,
    val url: String,
    completion: Continuation<*>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { SuspendTask(service, stationId, url, null, kind).invoke(scope, it) }
    }
}
