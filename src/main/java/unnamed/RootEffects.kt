package unnamed

import android.content.Context
import android.content.res.Resources
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import omnibeat.app.R

/**
 * The root content's effect on the offered pages: a current page that is no longer offered
 * gives way to Stations, which is also stored as the last page.
 */
@Suppress("UNUSED_PARAMETER")
class SearchCoroutine(
    val sources: List<*>, val currentSource: MutableState, val scope: CoroutineScope, val targetSource: MutableState,
    val storage: PlaylistStorage, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (!sources.contains(currentSource.value)) {
            selectStationTab(scope, currentSource, targetSource, storage, StationSource.Stations)
        }
    }
}

/** The root content's effect on a playback failure: the player's error message is shown in the message dialog. */
@Suppress("UNUSED_PARAMETER")
class LoadStationsCoroutine(
    val playbackState: MutableState, val context: Context, val resources: Resources, val statusMessage: MutableState,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        val message = (playbackState.value as PlayerState).errorMessage ?: return
        statusMessage.value = resources.getString(R.string.playback_failed, message)
    }
}
