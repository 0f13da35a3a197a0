/*
 * Tests data-store pieces: an updater that runs a transform under a mutex and writes changed data,
 * a block that writes text to an output file, and a read task that works with the store's
 * initializer and state. The updater's fields are set by hand: a Mutex, a flag that refuses
 * updates once set, a ref holding the current data, and the store holder that receives the writes.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStorePiecesTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun initializerUpdatesWriteOnlyChangesAndStopAfterInitialization() = runBlocking {
        val file = tmp.newFile("store")
        val store = DataStoreHolder(file)
        val updater = DataUpdater().apply {
            dataStore = Mutex()
            initializer = Ref.BooleanRef()
            migrations = Ref.ObjectRef<Any?>().apply { element = "a" }
            scope = store
        }
        // The transform turns the current "a" into "ab", which is written to the file. The
        // identity transform after it writes nothing, so the version stays at 1.
        assertEquals("ab", updater.updateData { "${it}b" })
        assertEquals("ab", file.readText())
        assertEquals("ab", updater.updateData { it })
        assertEquals(1, store.store().version.get())
        // Once the flag is true, updateData throws IllegalStateException.
        updater.initializer!!.element = true
        try {
            updater.updateData { "c" }
            fail()
        } catch (expected: IllegalStateException) {
        }
        // the lock is released after the failed call
        assertFalse(updater.dataStore!!.isLocked)
    }

    @Test
    fun fileWriteNamesTheParentOfAMissingFile() = runBlocking {
        val file = File(tmp.root, "written")
        @Suppress("UNCHECKED_CAST")
        (FileWriteLambda(OutputFile(file), "text", null) as suspend () -> Unit)()
        assertEquals("text", file.readText())
        // Writing below a directory that does not exist throws FileNotFoundException, and the
        // message names that parent directory.
        val missing = File(tmp.root, "no/such/file")
        try {
            @Suppress("UNCHECKED_CAST")
            (FileWriteLambda(OutputFile(missing), "x", null) as suspend () -> Unit)()
            fail()
        } catch (e: FileNotFoundException) {
            assertTrue(e.message!!.contains("${missing.parent} does not exist"))
        }
    }

    @Test
    fun readsStopAtAStoredFailure() = runBlocking {
        val file = tmp.newFile("store").apply { writeText("v1") }
        val store = DataStoreHolder(file)
        // Kind 1 reads the current data once, so with "v1" on disk it returns a Data holding "v1".
        val read = TaskRunner(store, 1)(this) as DataStoreHolder.Data
        assertEquals("v1", read.data)
        // the update collector waits for initialization, then reads again on each notice
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { TaskRunner(store, 0)(this) }
        // The collector started UNDISPATCHED is already waiting. initialize lets it move on, and
        // yield gives it a turn before the write.
        store.initialize()
        yield()
        store.writeData("v2", false)
        // The write then shows up in the synchronizer's state, which is polled every 10 ms for up
        // to 5 s.
        withTimeout(5000) { while ((store.synchronizer.currentState() as DataStoreHolder.Data).data != "v2") delay(10) }
        collector.cancel()

        val ended = DataStoreHolder(file)
        val failure = Failure(IllegalStateException("closed"))
        // A read returns a Failure that is set as the state as it is, and initialization never
        // completes.
        ended.synchronizer.state = failure
        assertSame(failure, TaskRunner(ended, 1)(this))
        assertFalse(ended.initializer.task.isCompleted)
        // an initialization that throws becomes an error state instead of a read
        val broken = DataStoreHolder(tmp.newFolder("dir"))
        // A folder in place of the store file makes initialization throw, and the error result
        // carries version -1.
        val error = async { TaskRunner(broken, 1)(this) }.await() as ErrorResult
        assertEquals(-1, error.version)
    }
}
