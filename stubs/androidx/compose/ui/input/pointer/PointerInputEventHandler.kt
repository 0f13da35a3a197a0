// Stands in for Compose UI's PointerInputEventHandler: the suspending block that handles a pointer input node's events.
package androidx.compose.ui.input.pointer

import unnamed.PointerScope

fun interface PointerInputEventHandler {
    suspend fun invoke(scope: PointerScope)
}
