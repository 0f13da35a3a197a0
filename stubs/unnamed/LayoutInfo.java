// Stands in for Compose UI's MeasureScope: the density and layout direction a measure block sees.
package unnamed;

public final class LayoutInfo {
    /** Pixels per dp. */
    public final float density;
    public final LayoutDirection layoutDirection;

    public LayoutInfo(float density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    /** dp rounded to whole pixels. */
    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
