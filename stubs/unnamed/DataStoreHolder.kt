// Stands in for DataStore's DataStoreImpl: one text value kept in a file, its version, its read state and update notices.
package unnamed

import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class DataStoreHolder(private val file: File) {
    /** A read value, its hash at read time, and the version it was read at. */
    class Data(@JvmField val data: Any?, @JvmField val dataHash: Int, @JvmField val version: Int)

    class RunOnce {
        @JvmField val task = CompletableDeferred<Unit>()
    }

    /** The in-memory state: a Data, or a Failure that ends the store. */
    class Cache {
        @Volatile var state: Any? = null
        fun currentState(): Any? = state
    }

    class Coordinator {
        val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
        val version = AtomicInteger()

        fun current(): Int = version.get()
    }

    /** The file as a storage connection: a read hands the block the connection and whether it holds the lock. */
    inner class Connection {
        suspend fun <R> read(block: suspend (Connection, Boolean) -> R): R = block(this, false)

        /** The file's text (null when there is none yet); bytes that are not UTF-8 are corrupted data. */
        suspend fun readData(): Any? = withContext(Dispatchers.IO) {
            if (!file.exists()) return@withContext null
            try {
                Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(file.readBytes())).toString()
            } catch (e: CharacterCodingException) {
                throw CorruptedDataException("Unable to read the stored text.", e)
            }
        }
    }

    val reader = lazy { Connection() }

    val initializer = RunOnce()
    val synchronizer = Cache()
    private val coordinator = Coordinator()

    fun store() = coordinator

    fun versionCounter() = coordinator

    suspend fun readState(requireLock: Boolean): Data = load(requireLock) as Data

    suspend fun initialize() {
        if (initializer.task.isCompleted) return
        load(true)
        initializer.task.complete(Unit)
    }

    suspend fun load(requireLock: Boolean): Any? {
        val text = withContext(Dispatchers.IO) { if (file.exists()) file.readText() else null }
        return Data(text, text.hashCode(), coordinator.version.get()).also { synchronizer.state = it }
    }

    suspend fun writeData(newData: Any?, updateCache: Boolean): Int {
        @Suppress("UNCHECKED_CAST")
        (FileWriteLambda(OutputFile(file), newData, null) as suspend () -> Unit)()
        val version = coordinator.version.incrementAndGet()
        if (updateCache) synchronizer.state = Data(newData, newData.hashCode(), version)
        coordinator.updates.emit(Unit)
        return version
    }
}
