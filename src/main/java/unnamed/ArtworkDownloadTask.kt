package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the image at [url] in the artwork cache and returns its file: SuspendTask's kind 24 in
 * the form withContext takes it (a file already cached is returned at once).
 */
class ArtworkDownloadTask(val url: String, val context: Context, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File =
        suspendCoroutineUninterceptedOrReturn<Any?> { SuspendTask(context, url, null, 24).invoke(scope, it) } as File
}
