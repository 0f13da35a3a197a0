// Stands in for Compose UI's pointer input scope as the merged pointer loop reads it: the next event for the given state and configuration.
package unnamed

interface PointerLoopScope {
    suspend fun next(state: PointerLoopState, config: PointerLoopConfiguration): Any?
}
