// Stands in for Compose foundation's TextLayoutResultProxy as the cursor helper reads it: the cursor rectangle at an offset.
package unnamed;

public final class LayoutResultInfo {
    public final CellList layout;

    public LayoutResultInfo(CellList layout) {
        this.layout = layout;
    }

    public Placement cursorRect(int offset) {
        FloatRect r = layout.getCursorRect(offset);
        return new Placement(r.left, r.top, r.right, r.bottom);
    }
}
