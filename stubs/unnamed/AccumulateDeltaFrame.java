// Stands in for the compiler-made frame of LineOffsetCalculator.accumulateDelta: its label and the
// result it resumes with.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccumulateDeltaFrame extends ContinuationImpl {
    public final LineOffsetCalculator owner;
    public Object m;
    public int o;

    public AccumulateDeltaFrame(LineOffsetCalculator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        m = result;
        o |= Integer.MIN_VALUE;
        return owner.accumulateDelta(0f, this);
    }
}
