// Stands in for Compose UI's scroll capture candidate: scrolls the capture window into bounds and answers the part it captured.
package unnamed

import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation

interface uw {
    fun a(session: ScrollCaptureSession, bounds: j31, completion: Continuation<Any?>): Any?
}
