// Stands in for Compose UI's MeasureResult: a layout's size and the block that places its children.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasureOutcome {
    public final int width;
    public final int height;
    public final Function1 placement;

    public MeasureOutcome(int width, int height, Function1 placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    public void placeChildren() {
        placement.invoke(this);
    }
}
