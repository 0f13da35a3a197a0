@file:Suppress("UNCHECKED_CAST")
package unnamed

import kotlin.coroutines.Continuation

// The store's writes as StationActionCoroutine calls them, with its own frame as the continuation.

/** Adding a search result: the library's new station list is stored. */
fun PlaylistStorage.addStations(stations: ArrayList<*>, completion: Continuation<*>): Any? =
    callSuspending(completion) { saveList0(stations as ArrayList<Station>) }

fun PlaylistStorage.importStations(data: StationImportData, completion: Continuation<*>): Any? =
    callSuspending(completion) { importStations(data) }

/**
 * The one-shot write of the search page's effect (kind 5): the pending-autoplay flag (14), the one
 * clearPendingAutoPlay clears again.
 */
fun PlaylistStorage.searchOnline(pending: Boolean, completion: Continuation<*>): Any? =
    callSuspending(completion) { setFlag14(pending) }
