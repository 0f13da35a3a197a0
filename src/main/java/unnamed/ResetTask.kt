package unnamed

import android.content.Context
import android.content.res.Resources
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The library reset's write (kind 1): the stored stations, both custom orders and the last station and tab go. */
class ResetTask(
    val storage: PlaylistStorage,
    val context: Context,
    val resources: Resources,
    cont: Continuation<*>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        storage.editStorageValue()
    }
}
