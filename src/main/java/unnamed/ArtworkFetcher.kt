/*
 * Serves artwork for one URL at a requested size into a flow collector. It first emits any image
 * already held in the in-memory LRU or decodable from the disk file, then decides whether to ask
 * the server again. A sidecar JSON AtomicFile keeps fetchedAt, checkedAt, ETag and Last-Modified
 * for each cached file, and these gate how often the network is used. Work for a URL runs under
 * one of a fixed pool of mutexes, chosen by hashing the URL. A successful download updates the
 * cache, notifies listeners and emits a second, newer image.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.AtomicFile
import java.io.File
import java.io.IOException
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ArtworkFetcher(
    val width: Int,
    val height: Int,
    private val url: String,
    private val context: Context,
) {

    suspend operator fun invoke(collector: FlowCollector<ArtworkImage>) {
        require(width > 0)
        require(height > 0)

        // Check memory cache, then the file on disk
        val key = ImageKey(width, height, url)
        // Masking with 0x7FFFFFFF clears the sign bit so the remainder is never negative. For
        // example, a hashCode of -1 becomes 2147483647, which would map to index 7 with 8 locks.
        ArtworkCache.locks[url.hashCode().and(0x7FFFFFFF).rem(ArtworkCache.locks.size)].withLock {
            val cacheFile = ArtworkCache.cacheFile(context, url)
            val cached = ArtworkCache.lru[key] ?: cacheFile
                .takeIf { it.isFile }
                ?.let {
                    ArtworkCache.decodeFile(
                        file = it,
                        width = width,
                        height = height
                    )
                }
            if (cached != null) {
                // Putting the entry again also stores a disk hit in the memory cache.
                ArtworkCache.lru.put(key, cached)
                collector.emit(cached.image)
            }

            val metadataFile = AtomicFile(File(cacheFile.parentFile, cacheFile.name + ".json"))
            val metadata = withContext(Dispatchers.IO) { ArtworkCache.readMetadata(metadataFile) }
            val now = System.currentTimeMillis()

            // Skip the network while the file is fresh or was checked recently
            if (cacheFile.isFile) {
                val age = now - metadata.fetchedAt
                // A negative age, as when the clock moved backwards, does not count as fresh. A
                // file fetched 10 days ago stops here, while one fetched 31 days ago goes on to
                // the checks below.
                if (0L <= age && age < 30.days.inWholeMilliseconds) {
                    return
                }
            }
            val checkInterval = 1.days.inWholeMilliseconds
            val etag = metadata.etag
            val lastModified = metadata.lastModified
            val sinceCheck = now - metadata.checkedAt
            // This gate applies even when no file exists, so missing artwork is requested at most
            // once a day.
            if (0L <= sinceCheck && sinceCheck < checkInterval) {
                return
            }

            // Only try when a validated internet connection is available
            val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
            val network = connectivityManager.activeNetwork ?: return
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return
            if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return
            }
            if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                return
            }

            // checkedAt is saved before the request, so an attempt that never completes still
            // counts toward the one-day throttle.
            ArtworkCache.writeMetadata(metadataFile, metadata.copy(checkedAt = now))

            var downloaded: ArtworkEntry? = null
            val newMetadata = try {
                val connection = ArtworkCache.openConnection(url)
                // Conditional headers are sent only when a file exists, because a 304 without a
                // local file is treated as an error.
                if (cacheFile.isFile) {
                    if (etag != null) {
                        connection.setRequestProperty("If-None-Match", etag)
                    }
                    if (lastModified != null) {
                        connection.setRequestProperty("If-Modified-Since", lastModified)
                    }
                }
                try {
                    val responseCode = withContext(Dispatchers.IO) { connection.responseCode }
                    if (responseCode == 304) {
                        if (!cacheFile.isFile) {
                            throw IOException("Artwork is missing for HTTP 304 response")
                        }
                        // fetchedAt is the time after the response, and checkedAt is the time from
                        // before the request. Validators missing from the response fall back to
                        // the stored ones.
                        ArtworkMetadata(
                            System.currentTimeMillis(),
                            now,
                            connection.getHeaderField("ETag") ?: etag,
                            connection.getHeaderField("Last-Modified") ?: lastModified,
                        )
                    } else {
                        if (responseCode < 200 || responseCode >= 300) {
                            throw IOException("Artwork request failed: HTTP $responseCode")
                        }
                        downloaded = withContext(Dispatchers.IO) {
                            ArtworkCache.saveArtwork(cacheFile, connection, width, height)
                        }
                        ArtworkMetadata(
                            System.currentTimeMillis(),
                            now,
                            connection.getHeaderField("ETag"),
                            connection.getHeaderField("Last-Modified"),
                        )
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                // Each failure keeps the old fetchedAt and validators and only moves checkedAt, so
                // the next try waits a day.
                metadata.copy(checkedAt = now)
            } catch (e: IllegalArgumentException) {
                metadata.copy(checkedAt = now)
            } catch (e: SecurityException) {
                metadata.copy(checkedAt = now)
            }

            // Metadata is written before the new image is emitted.
            ArtworkCache.writeMetadata(metadataFile, newMetadata)
            val entry = downloaded
            if (entry != null) {
                ArtworkCache.notifyUpdated(url)
                ArtworkCache.lru.put(key, entry)
                collector.emit(entry.image)
            }
        }
    }
}
