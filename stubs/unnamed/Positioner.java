// Stands in for Compose foundation's cursor-rect-in-scroller helper of the single-line text field.
package unnamed;

public final class Positioner {
    /** The cursor's width. */
    static final float CURSOR_DP = 2f;

    /**
     * The cursor at the offset as the scroller sees it: its own width, and in a right-to-left field
     * measured from the field's right edge. The stand-in's text has no visual transformation, so the
     * offset is the same in the transformed text; without a layout the cursor is at the origin.
     */
    public static Bounds computeBounds(Canvas scope, int offset, Constraints transformedText, LayoutResult layout, boolean rtl, int fieldWidth) {
        FloatRect rect = layout != null ? layout.getCursorRect(offset) : FloatRect.ZERO;
        int thickness = Math.round(CURSOR_DP * scope.density);
        float left = rtl ? fieldWidth - rect.left - thickness : rect.left;
        return new Bounds(left, rect.top, left + thickness, rect.bottom);
    }
}
