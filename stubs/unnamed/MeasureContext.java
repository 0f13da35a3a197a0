// Stands in for Compose UI's MeasureScope: the layout direction, and the result of a layout.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasureContext {
    private final LayoutDirection layoutDirection;

    public MeasureContext(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** No alignment lines are kept. */
    public MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new MeasureOutcome(width, height, placement);
    }
}
