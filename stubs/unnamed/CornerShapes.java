// Stands in for Material3's shape defaults: the rounded shape an icon button's box is clipped to.
package unnamed;

public final class CornerShapes {
    public static final ShapeSpec defaultShape = new ShapeSpec("rounded", 20f);
}
