// Stands in for the frame callback of Compose's AndroidUiFrameClock: runs the frame block with the
// frame time and resumes the waiting coroutine with its result or its failure.
package unnamed;

import android.view.Choreographer;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ChoreographerCallback implements Choreographer.FrameCallback {
    public Continuation continuation;
    public Function1 onFrame;

    @Override
    public void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = onFrame.invoke(frameTimeNanos);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        continuation.resumeWith(result);
    }
}
