package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import omnibeat.app.playback.PlaybackService

/** Logs the first play of a library station: first in the recently played ids, and the last station. */
class StationPlayTask(val service: PlaybackService, val stationId: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.repository.editOwnedText(stationId)
        service.repository.setTextSetting0(stationId)
    }
}
