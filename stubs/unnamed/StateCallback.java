// Stands in for Compose foundation's LazyLayoutItemAnimation placement-delta frame block (kind 0): the delta is the animated value less the target offset.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateCallback implements Function1 {
    public final byte kind;
    /** The target offset, packed. */
    public Object first;
    /** The item animation (a Controller). */
    public Object second;

    public StateCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object animatable) {
        Controller controller = (Controller) second;
        long value = ((IntOffset) ((Animatable) animatable).value).packed;
        controller.packedState.setValue(IntOffset.box(IntOffset.minus(value, (Long) first)));
        controller.pending.run();
        return Unit.INSTANCE;
    }
}
