// Stands in for Compose foundation's PaddingValues(horizontal, vertical), as the chips take their content padding.
package unnamed;

public final class Spacing implements Size {
    public final float horizontal;
    public final float vertical;

    public Spacing(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
