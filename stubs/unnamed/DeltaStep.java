// Stands in for a suspending step that takes a delta and answers, as a Number, how much of it it used.
package unnamed;

import kotlin.coroutines.Continuation;

public interface DeltaStep {
    Object h(float delta, Continuation<?> continuation);
}
