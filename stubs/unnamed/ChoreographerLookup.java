// Stands in for the suspend block (kind 0) that fetches the main thread's Choreographer.
package unnamed;

import android.view.Choreographer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChoreographerLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public ChoreographerLookup(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ChoreographerLookup(2, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChoreographerLookup) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Choreographer.getInstance returns the calling thread's Choreographer, so this yields the
        // main thread's only when the block runs there.
        return Choreographer.getInstance();
    }
}
