/*
 * Three small loaders. One reads stored data into an UpdateState along with a version number, one
 * applies a transform to stored data and writes only when the result differs, and one loads a
 * playlist from a Uri and hands it to PlaylistStorage.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoredDataReader constructor(
    private val destination: UpdateState,
    private val dataStoreHolder: DataStoreHolder,
    private val progressData: CountHolder,
) {
    suspend fun load() {
        try {
            destination.value = dataStoreHolder.reader.value.read { connection, _ -> connection.readData() }
            // On success, the version is taken from the counter's current value.
            progressData.value = dataStoreHolder.versionCounter().current().toInt()
        } catch (e: CorruptedDataException) {
            // On corrupted data, write the current value back and keep the returned version
            progressData.value = dataStoreHolder.writeData(destination.value, true).toInt()
        }
    }
}

class StoredDataUpdater constructor(
    private val dataStoreHolder: DataStoreHolder,
    private val progressScope: CoroutineContext,
    private val progressData: suspend (Any?) -> Any?,
) {
    suspend fun load(): Any? {
        val previousData = dataStoreHolder.readState(true)
        val newData = withContext(progressScope) { progressData(previousData.data) }
        // The stored dataHash is compared with the data's hash after the transform. A mismatch
        // means the previous object was changed in place, which fails through error().
        if ((previousData.data?.hashCode() ?: 0) != previousData.dataHash) {
            error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
        // An equal result skips the write and is returned as is.
        if (previousData.data == newData) {
            return newData
        }
        dataStoreHolder.writeData(newData, true)
        return newData
    }
}

class UriDataLoader(
    private val context: Context,
    private val destination: PlaylistStorage,
    private val uri: Uri,
    private val resources: Resources,
) {
    suspend fun load() {
        // Loading runs on Dispatchers.IO, while the update runs on DispatcherHolder.dispatcher
        // with the application context.
        val result = withContext(Dispatchers.IO) { loadFromUri(context, uri, resources) }
        val applicationContext = context.applicationContext
        withContext(DispatcherHolder.dispatcher) {
            destination.update(applicationContext, result)
        }
    }
}
