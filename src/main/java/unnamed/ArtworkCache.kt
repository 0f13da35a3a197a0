package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AtomicFile
import android.util.LruCache
import androidx.compose.runtime.mutableStateMapOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/** A decoded artwork image. */
class ArtworkImage(val bitmap: Bitmap)

/** An image held in the memory cache. */
class ArtworkEntry(val image: ArtworkImage)

/** The sidecar of a cached file: when it was fetched and last checked, and the server's validators. */
data class ArtworkMetadata(val fetchedAt: Long, val checkedAt: Long, val etag: String?, val lastModified: String?)

/** Artwork kept in memory and in the app's cache directory, one file per image URL. */
object ArtworkCache {
    val locks = Array(16) { Mutex() }
    val lru = LruCache<ImageKey, ArtworkEntry>(64)

    /** A version per URL, raised when a new image for it was stored. */
    val entries = mutableStateMapOf<String, Int>()

    /** The images for [url] at [width] x [height]: the cached one first, then a newer one if fetched. */
    fun load(context: Context, url: String, width: Int, height: Int): Flow<ArtworkImage> =
        flow { ArtworkFetcher(width, height, url, context)(this) }

    fun cacheFile(context: Context, url: String): File {
        val name = MessageDigest.getInstance("SHA-256").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        return File(File(context.cacheDir, "artwork").apply { mkdirs() }, name)
    }

    /** The file decoded to at most about [width] x [height], or null when it isn't an image. */
    fun decodeFile(file: File, width: Int, height: Int): ArtworkEntry? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        return ArtworkEntry(ArtworkImage(bitmap))
    }

    fun load(file: File, width: Int, height: Int): ArtworkEntry =
        decodeFile(file, width, height) ?: throw IOException("Artwork is not an image")

    fun readMetadata(file: AtomicFile): ArtworkMetadata = try {
        val json = JSONObject(String(file.readFully()))
        ArtworkMetadata(json.getLong("fetchedAt"), json.getLong("checkedAt"), json.optString("etag").ifEmpty { null }, json.optString("lastModified").ifEmpty { null })
    } catch (e: IOException) {
        ArtworkMetadata(0, 0, null, null) // never fetched
    } catch (e: JSONException) {
        ArtworkMetadata(0, 0, null, null)
    }

    fun writeMetadata(file: AtomicFile, metadata: ArtworkMetadata) {
        val json = JSONObject().put("fetchedAt", metadata.fetchedAt).put("checkedAt", metadata.checkedAt)
            .put("etag", metadata.etag ?: "").put("lastModified", metadata.lastModified ?: "")
        val out = file.startWrite()
        try {
            out.write(json.toString().toByteArray())
            file.finishWrite(out)
        } catch (e: IOException) {
            file.failWrite(out)
            throw e
        }
    }

    fun openConnection(url: String): HttpURLConnection = (URL(url).openConnection() as HttpURLConnection).apply {
        connectTimeout = 15000
        readTimeout = 15000
    }

    /** Downloads the answer into [target] and decodes it; [target] is only replaced by a whole image. */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveArtwork(target: File, connection: HttpURLConnection, width: Int, height: Int): ArtworkEntry =
        coroutineScope(ArtworkDownloader(target, connection, width, height, null) as suspend CoroutineScope.() -> ArtworkEntry)

    fun notifyUpdated(url: String) {
        entries[url] = (entries[url] ?: 0) + 1
    }
}
