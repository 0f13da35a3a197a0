/*
 * Starts a suspending content block with a ProgressReporter and the boxed position of a pointer
 * change, and finishes when that block does. Both kinds run the same code; kind only picks the
 * constructor value that create passes on. invoke copies the captured values into a new instance
 * and runs its invokeSuspend with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class SeekContinuation(
    val content: Function3<Any?, Any?, Any?, Any?>,
    val reporter: ProgressReporter,
    val change: PointerChange,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Guards the one-time call of content. The first run sets it and invokes content; a later
     * resume only rethrows any failure and returns Unit.
     */
    var started = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val kind = this.kind
        return when (kind.toInt()) {
            0 -> (create(p1, p2) as SeekContinuation).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2) as SeekContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> {
                val change = this.change
                SeekContinuation(content, reporter, change, completion as Continuation<Any?>, 0)
            }
            else -> {
                val change = this.change
                SeekContinuation(content, reporter, change, completion as Continuation<Any?>, 1)
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        // Stays Unit unless content suspends, in which case COROUTINE_SUSPENDED is returned so the
        // caller waits for the resume.
        var outcome: Any? = Unit
        val change = this.change
        val reporter = this.reporter
        val content = this.content
        return when (kind.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The packed position is boxed before being passed to content as its second
                    // argument.
                    val offset = PackedOffset.box(change.position)
                    started = true
                    if (content.invoke(reporter, offset, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val offset = PackedOffset.box(change.position)
                    started = true
                    if (content.invoke(reporter, offset, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
