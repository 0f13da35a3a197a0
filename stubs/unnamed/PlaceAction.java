// Stands in for a layout's placement block: places the measured child at x, y.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAction implements Function1<Object, Object> {
    /** 0, the only block here. */
    public final byte kind;
    public DrawItem placeable;
    public int x;
    public int y;

    public PlaceAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        placeable.place(x, y);
        return Unit.INSTANCE;
    }
}
