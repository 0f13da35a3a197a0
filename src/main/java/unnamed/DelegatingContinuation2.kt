/*
 * A two-argument suspend lambda. invoke takes a CoroutineScope and a continuation, creates a fresh
 * instance bound to the same delegate, and runs it until delegate.e, called with that instance as
 * its continuation, finishes or suspends. Both mode branches run the same steps, and mode is only
 * copied into each new instance. The started flag separates the first entry, which makes the call,
 * from a resumption, which only rethrows a failed result and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class DelegatingContinuation2(
    @JvmField val delegate: ProgressReporter,
    completion: Continuation<*>?,
    @JvmField val mode: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField var started = false

    /**
     * The receiver is never run itself: each call builds a new instance through create, so one
     * instance can be invoked any number of times.
     */
    override fun invoke(source: Any?, completion: Any?): Any? {
        val scope = source as CoroutineScope
        val continuation = completion as Continuation<*>
        return when (mode.toInt()) {
            0 -> (create(scope, continuation) as DelegatingContinuation2).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as DelegatingContinuation2).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The scope passed as value is not stored. Mode 0 stays 0 and any other mode becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode.toInt()) {
            0 -> DelegatingContinuation2(delegate, completion, 0.toByte())
            else -> DelegatingContinuation2(delegate, completion, 1.toByte())
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (mode.toInt()) {
            0 -> {
                if (started) {
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    started = true
                    // started is set before the call so that a resume skips it. A non-suspended
                    // return value from delegate.e is dropped in favour of Unit.
                    if (delegate.e(this) === suspended) suspended else Unit
                }
            }
            else -> {
                if (started) {
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    started = true
                    if (delegate.e(this) === suspended) suspended else Unit
                }
            }
        }
    }
}
