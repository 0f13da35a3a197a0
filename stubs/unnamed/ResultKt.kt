// Stands in for Kotlin's Result helpers (kotlin.ResultKt) and the range builder, in the form SuspendTask calls them.
package unnamed

object ResultKt {
    /** Rethrows a failure that a resumed frame was handed (Kotlin's box or FailureResult). */
    fun throwOnFailure(result: Any?) = result.throwOnFailure()

    fun createFailure(exception: Throwable): Any = FailureResult(exception)

    fun until(from: Int, to: Int): IntRange = from until to
}
