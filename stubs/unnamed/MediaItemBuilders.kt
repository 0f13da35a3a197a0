// Stands in for Media3's MediaItem.Builder pieces as the service's stream preparation builds an item: the clipping, live and local configurations, and empty metadata and request metadata.
package unnamed

import android.app.LocaleManager
import android.net.Uri
import android.os.LocaleList
import com.google.common.collect.ImmutableList

typealias ClipSettingsBuilder = ClipSettings
typealias LiveSettingsBuilder = LiveSettings
typealias ResultFailure = FailureResult

/** The clipping properties built from the builder. */
fun ClipSettings(builder: ClipSettings) = ClippingProperties(builder)

/** The live configuration's builder and the built configuration are one object here. */
fun LiveSettings.toDraft() = this
fun LiveSettings.build() = this

/** MediaItem.LocalConfiguration; the DRM, ads, stream keys and subtitles are not kept by the stand-in player. */
@Suppress("UNUSED_PARAMETER")
fun LocalMediaConfig(uri: Uri, mimeType: String?, drm: Any?, ads: Any?, streamKeys: List<*>, cacheKey: String?, subtitles: List<*>, imageDurationMs: Long) =
    ItemConfig(uri, mimeType, cacheKey, imageDurationMs)

/** MediaItem's constructor. */
fun MediaEntry(id: String, clipping: ClippingProperties, local: ItemConfig?, live: LiveSettings, metadata: TrackMetadata, details: Policy) =
    MediaItem(id, clipping, local, live, metadata, details)

object ListFactory {
    @JvmField val emptyList: List<Any?> = emptyList()
}

object ImmutableEntries {
    @JvmField val empty: ImmutableList<Any> = ImmutableList.of()
}

object RequestInfo {
    @JvmField val empty: Policy = Policy.DEFAULT
}

object MediaDetails {
    val empty get() = TrackMetadata()
}

object ResultUtils {
    fun exceptionOrNull(outcome: Any?): Throwable? = ResultBox.exceptionOrNull(outcome)
}

/** getSystemService's platform type as Kotlin sees it: the service is always there from API 33. */
val LocaleManager?.applicationLocales: LocaleList get() = this!!.applicationLocales
