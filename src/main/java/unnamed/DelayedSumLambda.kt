package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Adds the input duration, the preDispatch result, the consumed result and the postDispatch result
 * in three suspension steps.
 */
class DelayedSumLambda(val repository: Repository, ss: Continuation<*>?) : SuspendLambda(2, ss), SlotHandle {
    /**
     * Label 1 resumes after preDispatch, 2 after consume and 3 after postDispatch; any other value
     * is an error.
     */
    var label: Byte = 0
    var elapsed: Long = 0
    var input: Long = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = (p1 as Duration).value
        return (create(p2 as Continuation<*>?, Duration(value)) as DelayedSumLambda).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*> {
        val instance = DelayedSumLambda(repository, continuation)
        instance.input = (value as Duration).value
        return instance
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val label = this.label
        val repository = this.repository
        val initial: Long
        val combined: Long
        if (label.toInt() == 0 || label.toInt() == 1) {
            if (label.toInt() != 0) {
                initial = this.input
                outcome.throwOnFailure()
            } else {
                outcome.throwOnFailure()
                initial = this.input
                val dispatcher = repository.dispatcher
                this.input = initial
                this.label = 1
                // If input is 5 and preDispatch yields 3, consume receives 8.
                outcome = dispatcher.preDispatch(initial, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            combined = Duration.add(initial, (outcome as Duration).value)
            this.input = initial
            this.elapsed = combined
            this.label = 2
            outcome = repository.consume(combined, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (label.toInt() == 2) {
            combined = this.elapsed
            initial = this.input
            outcome.throwOnFailure()
        } else {
            if (label.toInt() == 3) {
                val consumed = this.elapsed
                val start = this.input
                outcome.throwOnFailure()
                return Duration(Duration.add(start, Duration.add(consumed, (outcome as Duration).value)))
            }
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val consumed = (outcome as Duration).value
        val dispatcher = repository.dispatcher
        val total = Duration.add(combined, consumed)
        this.input = initial
        // elapsed now holds only the consumed part, which label 3 adds back to the start and to
        // the postDispatch result.
        this.elapsed = consumed
        this.label = 3
        outcome = dispatcher.postDispatch(total, consumed, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // With input 5, consumed 4 and postDispatch 2, the result is 5 + (4 + 2) = 11.
        return Duration(Duration.add(initial, Duration.add(consumed, (outcome as Duration).value)))
    }
}
