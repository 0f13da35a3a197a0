// Stands in for Compose runtime's composeImmediateRuntimeError: an internal error of the composition.
package unnamed

object RuntimeChecks {
    @JvmStatic
    fun composeImmediateRuntimeError(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}
