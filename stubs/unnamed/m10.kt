// Stands in for Kotlin's coroutine intrinsics holder under its short name (m10.COROUTINE_SUSPENDED).
package unnamed

object m10 {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
