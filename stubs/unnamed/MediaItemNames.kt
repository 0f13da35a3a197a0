// Stands in for Media3's names as the browse tree and the station lookup use them: the live configuration's
// builder, the library session (its own impl here) and the items to play with their start.
package unnamed

import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession

typealias MediaDefaults = LiveSettings
typealias MediaRoot = MediaLibraryService.MediaLibrarySession
typealias StationPage = MediaSession.MediaItemsWithStartPosition

var LiveSettings.targetOffset: Long
    get() = targetOffsetMs
    set(value) { targetOffsetMs = value }
var LiveSettings.minOffset: Long
    get() = minOffsetMs
    set(value) { minOffsetMs = value }
var LiveSettings.maxOffset: Long
    get() = maxOffsetMs
    set(value) { maxOffsetMs = value }
var LiveSettings.minRate: Float
    get() = minPlaybackSpeed
    set(value) { minPlaybackSpeed = value }
var LiveSettings.maxRate: Float
    get() = maxPlaybackSpeed
    set(value) { maxPlaybackSpeed = value }

/** The session's implementation, which sends its notices; the stand-in session is its own. */
val MediaRoot.session: MediaRoot get() = this
val MediaRoot.host: MediaRoot get() = this
