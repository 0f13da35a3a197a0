/*
 * Runs one of three small suspend bodies chosen by kind. Kind 0 runs a SuspendingTask once. Kind 1
 * returns the selected text of a SelectionState when a flag allows it. Kind 2 runs a ScopeTask
 * inside a ClosableScope's context unless that scope is closed. invoke builds a fresh instance for
 * each call and drives it through invokeSuspend.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LaunchCoroutine : SuspendLambda, ContentFunction {
    /**
     * For kinds 0 and 2 this marks that the body has started; for kind 1 it carries the Boolean
     * passed to invoke.
     */
    var resumed = false
    val kind: Byte
    /**
     * Holds a SuspendingTask, SelectionState or ClosableScope, matching kind.
     */
    var source: Any? = null

    constructor(task: SuspendingTask, cont: Continuation<Unit>?) : super(3, cont) {
        kind = 0
        source = task
    }

    /**
     * Kind 0 ignores first and second, and kind 2 ignores second.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val completion = third as Continuation<Unit>?
                LaunchCoroutine(source as SuspendingTask, completion).invokeSuspend(Unit)
            }
            1 -> {
                val holder = first as SelectionState
                val flag = second as Boolean
                val completion = third as Continuation<Unit>?
                val coroutine = LaunchCoroutine(3, completion, 1)
                coroutine.source = holder
                coroutine.resumed = flag
                coroutine.invokeSuspend(Unit)
            }
            else -> {
                val scope = first as ClosableScope
                val completion = third as Continuation<Unit>?
                val coroutine = LaunchCoroutine(3, completion, 2)
                coroutine.source = scope
                coroutine.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        when (kind.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = source as SuspendingTask
                    resumed = true
                    // resumed is set before execute, so a later resume takes the branch above and
                    // finishes with Unit.
                    if (task.execute(this) == suspended) return suspended
                }
                outcome = Unit
            }
            1 -> {
                val holder = source as SelectionState
                val flag = resumed
                ResultChecks.throwOnFailure(result)
                val selected = holder.selected
                if (selected != null) {
                    val text = selected.text
                    // The text is returned only when a selection with text exists and the flag is
                    // true; every other case yields null.
                    if (text != null && flag) {
                        outcome = text
                    }
                }
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        // On resume, the ScopeTask's result is returned as the coroutine's value.
                        return result
                    }
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = source as ClosableScope
                    resumed = true
                    // A closed scope is reported through ErrorLog.fail, and the body then returns
                    // null without running the task.
                    if (!scope.closed.get()) {
                        val value = ScopeRunner.runIn(scope.context, ScopeTask(scope, null, 1), this)
                        return if (value == suspended) suspended else value
                    }
                    ErrorLog.fail("This scope has already been closed.")
                }
                outcome = null
            }
        }
        return outcome
    }

    /**
     * invoke uses this for kinds 1 and 2, passing arity 3 to match its three arguments.
     */
    constructor(arity: Int, cont: Continuation<Unit>?, kind: Byte) : super(arity, cont) {
        this.kind = kind
    }
}
