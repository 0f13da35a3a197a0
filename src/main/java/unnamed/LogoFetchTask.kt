package unnamed

import android.content.res.Resources
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import omnibeat.app.R

/**
 * Fetches a station's logo from the directory: after a new station is saved, and from the
 * editor's Fetch logo, which also reports the outcome (resources set).
 */
@Suppress("UNUSED_PARAMETER")
class LogoFetchTask(
    val directory: StationApi, val station: Station, val storage: PlaylistStorage, val stations: MutableState,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @JvmField var resources: Resources? = null

    override suspend fun invoke(scope: CoroutineScope) {
        // An unreachable directory or favicon host, or a favicon that fails (the artwork flow ends
        // with no value), is a logo not found, not a failure of the screen's scope that launched the fetch.
        val found = try {
            resolveStationStream(directory, storage.context, storage, stations, station)
        } catch (e: java.io.IOException) {
            false
        } catch (e: NoSuchElementException) {
            false
        }
        val res = resources ?: return
        Toast.makeText(storage.context, res.getString(if (found) R.string.station_logo_found else R.string.station_logo_not_found), Toast.LENGTH_SHORT).show()
    }
}

/**
 * The search page's option lists: on the SearchOnline page, the country and language lists
 * are loaded once (the running load is shared); a failed load is marked and its message shown.
 */
@Suppress("UNUSED_PARAMETER")
class UpdateFiltersCoroutine(
    val currentSource: MutableState, val loadFailed: MutableState, val scope: CoroutineScope, val loadJob: MutableState,
    val countryNotFound: MutableState, val directory: StationApi, val context: android.content.Context, val resources: Resources,
    val countries: MutableState, val languages: MutableState, val statusMessage: MutableState, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (currentSource.value != StationSource.SearchOnline) return
        if ((countries.value as List<*>).isNotEmpty() && (languages.value as List<*>).isNotEmpty()) return
        try {
            getOrCreateStationSource(scope, loadJob, loadFailed, directory, context, resources, countries, languages).await()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            loadFailed.value = true
            statusMessage.value = e.message ?: resources.getString(R.string.toast_search_failed)
        }
    }
}
