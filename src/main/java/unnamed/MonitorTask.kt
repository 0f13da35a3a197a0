package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The screen's model as the playback start sees it: the navigation drawer that a started station closes. */
typealias PlaybackMonitor = ScreenModel

/** Kind 9: closes the navigation drawer (a station started playing). */
class MonitorTask(val monitor: PlaybackMonitor, continuation: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        monitor.close()
    }
}
