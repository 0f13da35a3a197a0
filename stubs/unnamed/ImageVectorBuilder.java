// Stands in for Compose UI's ImageVector.Builder: a stack of open groups, the root first, that paths go into.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tint;
    public final int tintMode;
    public final boolean autoMirrored;
    public final ArrayList nodes = new ArrayList();
    public boolean built;

    /** defaults 1: the image keeps the default empty name. */
    public ImageVectorBuilder(float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tint, int tintMode, boolean autoMirrored, int defaults) {
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tint = tint;
        this.tintMode = tintMode;
        this.autoMirrored = autoMirrored;
        nodes.add(new GroupNode("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, EmptyNodes.LIST, 512));
    }

    /** A closed group as its parent's child; here the open group and the finished one are the same object. */
    public static GroupNode toGroup(GroupNode group) {
        return group;
    }

    public void addPath(List pathData, int fillType, String name, FillBrush fill, float fillAlpha, FillBrush stroke,
            float strokeAlpha, float strokeWidth, int lineCap, int lineJoin, float miterLimit, float trimStart,
            float trimEnd, float trimOffset) {
        if (built) {
            BuilderChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ((GroupNode) nodes.get(nodes.size() - 1)).children.add(new VectorPath(pathData, fillType, name, fill, fillAlpha,
                stroke, strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit, trimStart, trimEnd, trimOffset));
    }

    /** Closes the groups still open and gives the image; the builder can't be used again. */
    public VectorImage build() {
        if (built) {
            BuilderChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        while (nodes.size() > 1) {
            GroupNode group = (GroupNode) nodes.remove(nodes.size() - 1);
            ((GroupNode) nodes.get(nodes.size() - 1)).children.add(toGroup(group));
        }
        built = true;
        return new VectorImage(defaultWidth, defaultHeight, viewportWidth, viewportHeight, (GroupNode) nodes.get(0),
                tint, tintMode, autoMirrored);
    }
}
