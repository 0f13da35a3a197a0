package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Stores the image at [url] in the artwork cache and returns its file. This is what SuspendTask
 * kind 24 does (it can become a typealias of it once SuspendTask.kt compiles): a file already
 * cached is returned at once; otherwise the 256 x 256 memory entry is dropped and the file is
 * returned after the artwork flow's first image.
 */
class ArtworkDownloadTask(val url: String, val context: Context, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val file = ArtworkCache.cacheFile(context, url)
        if (!file.isFile) {
            ArtworkCache.lru.remove(ImageKey(256, 256, url))
            ArtworkCache.load(context, url, 256, 256).first()
        }
        return file
    }
}
