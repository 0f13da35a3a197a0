// StationPlaybackUtils.kt's names for the app's pieces that exist under other names.
package unnamed

/** The root's Boolean setting (flag 12, off by default), handed to the app body as its extraState. */
val PlaylistStorage.settingFlow: PreferenceFlow get() = preferenceFlow12

/** The directory's filter lists load (countries and languages, then the job state cleared): ArtworkActionTask label 2. */
typealias StationLoadTask = ArtworkActionTask
