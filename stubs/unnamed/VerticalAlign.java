// Stands in for Compose's Alignment.Vertical (a bias alignment): -1 top, 0 centre, 1 bottom.
package unnamed;

public class VerticalAlign implements AlignmentVertical {
    public static final VerticalAlign CENTER = new VerticalAlign(0f);

    public final float bias;

    public VerticalAlign(float bias) {
        this.bias = bias;
    }

    /** Where a child of this size goes in the room across a row: the bias spread over the room left. */
    public int align(int size, int space, LayoutDirection direction) {
        return Math.round((space - size) / 2f * (1f + bias));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VerticalAlign && ((VerticalAlign) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
