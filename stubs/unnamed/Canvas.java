// Stands in for Compose UI's Placeable.PlacementScope: where a layout places its measured children.
package unnamed;

public final class Canvas {
    public final int parentWidth;
    public final LayoutDirection layoutDirection;
    /** Pixels per dp. */
    public final float density;

    public Canvas(int parentWidth, LayoutDirection layoutDirection, float density) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    public static void place(Canvas scope, DrawItem item, int x, int y) {
        item.place(x, y);
    }

    /** x counts from the start edge: from the right in a right-to-left layout. */
    public static void placeRelative(Canvas scope, DrawItem item, int x, int y) {
        item.place(scope.layoutDirection == LayoutDirection.Ltr ? x : scope.parentWidth - item.width - x, y);
    }
}
