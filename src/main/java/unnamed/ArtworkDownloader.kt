/*
 * Downloads artwork over connection into a temporary file beside target, decodes it with
 * ArtworkCache.load at width by height, then moves it onto target. The fetch runs StationFetchTask
 * on Dispatchers.IO. tempFile and started keep the temporary file across that suspension, so the
 * resumed call can clean it up. The temporary file is deleted on every failure path, and target is
 * replaced only after a successful decode while the coroutine is still active.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.io.File
import java.net.HttpURLConnection
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal class ArtworkDownloader(
    val target: File,
    val connection: HttpURLConnection,
    val width: Int,
    val height: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var tempFile: File? = null
    var started = false

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as CoroutineScope
        return (create(scope, continuation as Continuation<*>) as ArtworkDownloader).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val width = this.width
        val height = this.height
        return ArtworkDownloader(target, connection, width, height, continuation as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val scopeContext = context
        val started = this.started
        val target = this.target
        val s: File
        if (started) {
            if (!started) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            s = tempFile!!
            try {
                result.throwOnFailure()
            } catch (e: Throwable) {
                s.delete()
                throw e
            }
        } else {
            result.throwOnFailure()
            // Creating the file in target's directory keeps the later ATOMIC_MOVE on the same file
            // store, where an atomic rename is possible.
            s = File.createTempFile("artwork-", ".tmp", target.parentFile)
            try {
                val connection = this.connection
                tempFile = s
                this.started = true
                val fetched = suspend { withContext(Dispatchers.IO, StationFetchTask(connection, s, null, 5) as suspend CoroutineScope.() -> Any?) }
                    .startCoroutineUninterceptedOrReturn(this)
                if ((if (fetched !== COROUTINE_SUSPENDED) Unit else fetched) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                s.delete()
                throw e
            }
        }
        val e1: ArtworkEntry
        try {
            // Activity is checked before and after the decode, so a cancelled download neither
            // decodes nor replaces target.
            scopeContext.ensureActive()
            e1 = ArtworkCache.load(s, width, height)
            scopeContext.ensureActive()
            // REPLACE_EXISTING overwrites an older target file in one atomic step.
            Files.move(s.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
        } catch (e: Throwable) {
            s.delete()
            throw e
        }
        // After a successful move the temporary path no longer exists, so this delete does nothing
        // and the decoded entry is returned.
        s.delete()
        return e1
    }
}
