package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Library writes launched from the screens: kind 1 saves the station list. */
class StorageTask(val storage: PlaylistStorage, val stations: ArrayList<Station>, cont: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        storage.saveList0(stations)
    }
}
