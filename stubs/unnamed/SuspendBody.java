// Stands in for the state object whose suspend body ContinuationImpl (execute) and FlowContinuation (run) resume; SwitchState only keeps it, and the body is in no file.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendBody {
    public abstract Object execute(Continuation continuation);

    public abstract Object run(Continuation continuation);
}
