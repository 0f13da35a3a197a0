/*
 * Applies a suspend transform to one held value under a mutex, as long as the initialized flag is
 * still false, and throws once it is true. Only a changed result is written through the holder and
 * kept, and the lock is released even if the transform fails.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class DataUpdater {
    var dataStore: Mutex? = null

    var initializer: Ref.BooleanRef? = null

    var migrations: Ref.ObjectRef<Any?>? = null

    var scope: DataStoreHolder? = null

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        val mutex = dataStore!!
        val initState = initializer
        val state = migrations
        val store = scope
        mutex.lock()
        try {
            if (initState!!.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val current = state!!.element
            val update = transform.invoke(current)

            // only write when the transform actually changed the data
            if (update != state.element) {
                // The write happens before the held value is replaced, so a failing write leaves
                // the old value in place.
                store!!.writeData(update, false)
                state.element = update
            }
            return state.element
        } finally {
            mutex.unlock(null)
        }
    }
}
