// Stands in for Compose UI's ImageVector: sizes in dp, the viewport, the root group and the tint.
package unnamed;

public final class VectorImage {
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final GroupNode root;
    public final long tint;
    public final int tintMode;
    public final boolean autoMirrored;

    public VectorImage(float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, GroupNode root,
            long tint, int tintMode, boolean autoMirrored) {
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tint = tint;
        this.tintMode = tintMode;
        this.autoMirrored = autoMirrored;
    }
}
