/*
 * Applies each value from a flow to the PlaybackService, with kind choosing which setting the
 * value drives: mode, shuffle, volume, album id, the active flag, the track list, or a plain
 * reload of the current station's children. service must be assigned before the first emit.
 * Several branches stop playback and then reload the station's children, and the track-list branch
 * also realigns the shared playback state with the new list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import omnibeat.app.playback.PlaybackService

class PlaybackCommandHandler(val kind: Byte) : FlowCollector<Any?> {
    lateinit var service: PlaybackService

    /**
     * Keeps the current station only if it is in the new list and nothing is loading. Example: a
     * current id found at position 2 sets the state index to 2 and the station to items[2] before
     * stopping, while an id not in the list calls reset instead.
     */
    suspend fun loadTracks(items: List<MediaEntry>) {
        service.tracks = items
        val station = service.station
        if (station != null) {
            service.library.loadChildren(station)
        }
        // Reads the shared companion state, not service.station.
        val current = PlaybackService.state.value.station
        if (current == null) {
            service.stop()
            return
        }
        if (PlaybackService.state.value.isLoading) {
            service.stop()
            return
        }
        val index = items.indexOfFirst { it.id == current.id }
        if (index == -1) {
            service.reset()
            return
        }
        // Storing items[index] swaps in the entry from the new list that has the matching id.
        PlaybackService.mutableState.update { it.copy(index = index, station = items[index]) }
        service.stop()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val intValue = (value as Number).toInt()
                service.mode = intValue
            }
            1 -> {
                val booleanValue = value as Boolean
                service.shuffle = booleanValue
                service.stop()
                val station = service.station
                if (station != null) {
                    service.library.loadChildren(station)
                }
            }
            2 -> {
                val station = service.station
                if (station != null) {
                    service.library.loadChildren(station)
                }
            }
            3 -> {
                val station = service.station
                if (station != null) {
                    service.library.loadChildren(station)
                }
            }
            4 -> {
                // Pushes the player's current state again only when no operations are pending and
                // the player is not released.
                val sessionPlayer = service.sessionPlayer
                sessionPlayer.verifyState()
                if (sessionPlayer.pendingOperations.isEmpty() && !sessionPlayer.released) {
                    sessionPlayer.updateState(sessionPlayer.currentState(), false, false)
                }
            }
            5 -> {
                service.stop()
                val station = service.station
                if (station != null) {
                    service.library.loadChildren(station)
                }
            }
            6 -> loadTracks(value as List<MediaEntry>)
            7 -> {
                val volume = (value as Number).toFloat()
                service.player.setVolume(volume)
                PlaybackService.mutableState.update { it.copy(volume = volume) }
            }
            8 -> {
                val albumId = value as String
                service.albumId = albumId
            }
            else -> {
                val booleanValue = value as Boolean
                service.active = booleanValue
            }
        }
    }
}
