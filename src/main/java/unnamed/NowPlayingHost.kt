package unnamed

import android.content.Intent
import kotlinx.coroutines.launch
import omnibeat.app.R
import omnibeat.app.playback.PlaybackService

/**
 * The now-playing panel under the pages, shown while the shared player state has a
 * station: its status or track, the bitrate (said to be unavailable once it plays without one), and
 * the volume pop-up, whose level is stored for the playback service to apply.
 */
fun UserStatsContent.nowPlaying(composer: Event) {
    val state = playbackState.value as PlayerState
    val station = state.station
    composer.startReplaceGroup(if (station == null) 1734070521 else 1734070522)
    if (station != null) {
        val autoPlayPending = collectAsState(storage.preferenceFlow14, false, composer)
        val collapsed = composer.remember { MutableState(false) } as MutableState
        val pressOffset = composer.remember { MutableState(0f) } as MutableState
        val copyTitle = CopyLambda(11.toByte()).also {
            it.context = context
            it.label = resources.getString(R.string.player_clipboard_track_label)
            it.message = resources.getString(R.string.player_track_copied)
        }
        val toggleCollapse = { value: Any? -> collapsed.value = value; Unit }
        PlayerUiHelpers.TrackInfoPanel(
            station, station.title, state.status, state.title, state.streamInfo, state.isLoading, state.isBuffering,
            pressOffset.value as Float, showBitrate.value as Boolean, state.isPlaying, false, collapsed.value as Boolean,
            toggleCollapse, { toggleCollapse(!(collapsed.value as Boolean)) },
            { if (state.isPlaying) stopPlayback() else play(station, autoPlayPending) },
            { copyTitle.invoke(state.title ?: station.title) },
            { selectStationTab(scope, currentSource, targetSource, storage, StationSource.Stations) },
            { stopPlayback() }, { value: Any? -> pressOffset.value = value; Unit }, composer, 0
        )
        PlayerUiHelpers.VolumeIndicator(percentageState.floatValue, { value: Any? ->
            percentageState.floatValue = value as Float
            scope.launch { storage.setFloatSetting(value) }
            Unit
        }, ThemeTokens.DEFAULT, composer, 0)
        skipControls(autoPlayPending, composer)
    }
    composer.end(false)
}

/**
 * The skip controls: the previous, the next and a random station of the visible list. The
 * tasks take startStationPlayback's states in skipStation's order, as the station list's row tap.
 */
private fun UserStatsContent.skipControls(autoPlayPending: MutableState, composer: Event) {
    for ((variant, label) in listOf(R.string.player_previous_station, R.string.player_next_station, R.string.player_random_station).withIndex()) {
        val task = ActionSwitchTask(variant.toByte()).also {
            it.selectedStation = playbackState
            it.context = context
            it.stationsState = currentSource
            it.queryState = availableLanguages
            it.sortState = syncPending
            it.categoryState = showLanguages
            it.playerState = stations
            it.tagState = searchFilters
            it.favoritesState = countries
            it.recentState = languages
            it.scope = ContextScope(scope.coroutineContext)
            it.resources = resources
            it.messageState = showTags
            it.errorState = autoPlayPending
            it.storage = storage
            it.screenModel = drawer
            it.loadingState = editingDescription
            it.counter = loadingTasks
            it.extraStations = sources
            it.libraryState = targetSource
        }
        Buttons.OutlinedButton(resources.getString(label), task, null, true, composer, 0, 4)
    }
}

/** Plays the panel's station again: a library station with the visible list as queue, a preview by its URL. */
@Suppress("UNCHECKED_CAST")
private fun UserStatsContent.play(station: Station, autoPlayPending: MutableState) = startStationPlayback(
    context, stations, scope, resources, showTags, autoPlayPending, storage, drawer, editingDescription, loadingTasks, currentSource,
    availableLanguages, syncPending, showLanguages, searchFilters, countries, languages, sources as List<StationSource>, targetSource, station,
)

private fun UserStatsContent.stopPlayback() {
    context.stopService(Intent(context, PlaybackService::class.java))
}
