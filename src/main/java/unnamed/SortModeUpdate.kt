package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the sort spec picked in the sort-mode menu; kind 0 comes from the custom order, 1 from the other modes. */
@Suppress("UNUSED_PARAMETER")
class SortModeUpdate(val repository: StationRepository, val spec: SortSpec, completion: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (repository as PlaylistStorage).editOwnedRecord(spec)
    }
}
