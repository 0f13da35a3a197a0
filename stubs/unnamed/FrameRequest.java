// Stands in for a frame request: the frame block and the coroutine that waits for its result.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FrameRequest {
    public Continuation continuation;
    public Function1 onFrame;
}
