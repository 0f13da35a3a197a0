// Stands in for Compose UI's scroll capture candidate: scrolls the capture window into bounds and answers the part it captured.
package unnamed

import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation

interface ScrollCaptureCandidate {
    fun a(session: ScrollCaptureSession, bounds: IntRect, completion: Continuation<Any?>): Any?
}
