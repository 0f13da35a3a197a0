// Stands in for Compose UI's Placeable: a measured child's size, and where its parent placed it.
package unnamed;

public class DrawItem {
    public final int width;
    public final int height;
    public int x;
    public int y;
    /** What the child's modifiers tell its parent layout (a Cell in a row), or null. */
    public Object parentData;

    public DrawItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void place(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Object parentData() {
        return parentData;
    }
}
