/*
 * Writes data to file.location and forces it to disk. It opens a FileOutputStream, hands it to
 * StreamWriter through an OutputSink, syncs the file descriptor and closes the stream. A
 * FileNotFoundException on open or close is rewrapped by FileErrors.wrapFileNotFound with the
 * parent directory. Any failure during writing or syncing is kept, the stream is closed with it as
 * the cause, and then it is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.lang.invoke.VarHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.io.closeFinally
import kotlin.throwOnFailure

class FileWriteLambda(
    val file: OutputFile,
    val data: Any?,
    continuation: Continuation<*>?
) : SuspendLambda(1, continuation as Continuation<Any?>?), (Continuation<Any?>) -> Any? {
    var tempStream: FileOutputStream? = null
    var stream: FileOutputStream? = null
    var started = false

    /**
     * Each call builds a fresh instance and runs it from the start, leaving this one untouched.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        val completion = p1 as Continuation<Any?>?
        return FileWriteLambda(file, data, completion).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val instance = this.file.location
        val started = this.started
        val unit = Unit
        val closing: FileOutputStream?
        var failure: Throwable? = null
        if (started) {
            if (!started) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resume path: both fields reference the stream opened on the first entry, which is
            // synced and then closed.
            val blockInstance = this.stream
            closing = this.tempStream
            try {
                result.throwOnFailure()
                blockInstance!!.fd.sync()
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            result.throwOnFailure()
            val opened = try {
                FileOutputStream(instance)
            } catch (e: Exception) {
                throw if (e is FileNotFoundException) FileErrors.wrapFileNotFound(instance.parent, e) else e
            }
            closing = opened
            val data = this.data
            try {
                val sink = OutputSink()
                sink.output = opened
                VarHandle.storeStoreFence()
                this.tempStream = opened
                this.stream = opened
                this.started = true
                StreamWriter.write(data, sink)
                if (unit === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // sync forces the written bytes out to the storage device before close, so a
                // normal return follows a completed flush to disk.
                opened.fd.sync()
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure == null) {
            try {
                closing.closeFinally(null)
                return unit
            } catch (e: Exception) {
                throw if (e is FileNotFoundException) FileErrors.wrapFileNotFound(instance.parent, e) else e
            }
        }
        // closeFinally adds any close failure to failure as suppressed; the rethrown failure, if
        // it is an Exception, goes through the same FileNotFoundException rewrap.
        try {
            closing.closeFinally(failure)
            throw failure
        } catch (e: Exception) {
            throw if (e is FileNotFoundException) FileErrors.wrapFileNotFound(instance.parent, e) else e
        }
    }
}
