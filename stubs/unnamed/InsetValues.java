// Stands in for Compose foundation's WindowInsets: the four sides in pixels (the same in either direction).
package unnamed;

public final class InsetValues implements InsetsSpec {
    private final int leftPx;
    private final int topPx;
    private final int rightPx;
    private final int bottomPx;

    public InsetValues(int left, int top, int right, int bottom) {
        leftPx = left;
        topPx = top;
        rightPx = right;
        bottomPx = bottom;
    }

    public int left(MeasureContext density, LayoutDirection direction) {
        return leftPx;
    }

    public int top(MeasureContext density) {
        return topPx;
    }

    public int right(MeasureContext density, LayoutDirection direction) {
        return rightPx;
    }

    public int bottom(MeasureContext density) {
        return bottomPx;
    }

    /** The larger of the two on each side. */
    public InsetValues union(InsetValues other) {
        return new InsetValues(Math.max(leftPx, other.leftPx), Math.max(topPx, other.topPx), Math.max(rightPx, other.rightPx), Math.max(bottomPx, other.bottomPx));
    }
}
