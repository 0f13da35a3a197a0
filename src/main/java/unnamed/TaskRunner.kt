/*
 * Runs one of two suspend jobs chosen by variant: variant 0 waits for the controller's initializer
 * task, then collects store updates into an Emitter aimed at the controller; any other variant
 * returns an existing Failure state, or else initializes and then loads.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.buffer

public class TaskRunner(
    private val controller: DataStoreHolder,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (variant == 0.toByte()) {
            (controller.initializer.task as Deferred<*>).await()
            // a capacity of -1 keeps only the latest value
            controller.store().updates
                .buffer(-1)
                .collect(Emitter(2).apply { target = controller })
            return Unit
        } else {
            val synchronizer = controller.synchronizer
            if (synchronizer.currentState() is Failure) {
                return synchronizer.currentState()
            }
            try {
                controller.initialize()
            } catch (e: Throwable) {
                // A throwable from initialize is returned as an ErrorResult carrying it as cause,
                // so load is skipped and nothing is thrown.
                return ErrorResult(-1).apply { cause = e }
            }
            return controller.load(false)
        }
    }
}
