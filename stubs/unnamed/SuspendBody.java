// Stands in for the state object whose suspend body ContinuationImpl and FlowContinuation resume; SwitchState only keeps it.
package unnamed;

public class SuspendBody {
}
