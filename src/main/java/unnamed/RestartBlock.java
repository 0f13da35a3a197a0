/*
 * Stores its owner untyped and casts it back to OverlayVisibility on each restart, passing the
 * composer through.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes a restart group again; kind 10 is OverlayVisibility.update. */
public final class RestartBlock implements Function2 {
    public final byte kind;
    /**
     * Must hold an OverlayVisibility, or invoke fails at the cast.
     */
    public Object owner;

    public RestartBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((OverlayVisibility) owner).update(RestartScope.updateChangedFlags(1), (Event) composer);
        return Unit.INSTANCE;
    }
}
