// Stands in for the infinite transition's frame block: hands each frame time and the duration scale to the transition.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameTick implements Function1<Object, Object> {
    /** 1, the only frame block here. */
    public final byte kind;
    public StationFetchTaskRef target;
    public float scale;

    public FrameTick(int kind) {
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        target.onFrame((Long) frameTimeNanos, scale);
        return Unit.INSTANCE;
    }
}
