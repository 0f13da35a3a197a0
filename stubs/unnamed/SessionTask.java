// Stands in for the gesture session's coroutine that CoroutineLambda's kind 1 launches at a press; its body is nowhere in the app's code and nothing here feeds the session, so it ends at once.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionTask implements Function2 {
    public final GestureSession session;
    public final byte kind;

    public SessionTask(GestureSession session, Object completion, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
