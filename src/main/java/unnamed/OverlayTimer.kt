package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** While the overlay shows, keeps [timerState] at the milliseconds since the owner's last update, once a second. */
class OverlayTimer(val timerState: MutableState, val owner: OverlayVisibility, cont: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            timerState.value = SystemClock.uptimeMillis() - owner.lastUpdate
            delay(1000)
        }
    }
}
