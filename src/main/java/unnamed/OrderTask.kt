package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stores a custom order: the Favorites page's, or the Stations page's. */
class OrderTask(val storage: PlaylistStorage, val ids: List<String>, val favorites: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (favorites) storage.saveList2(ids) else storage.saveList1(ids)
    }
}
