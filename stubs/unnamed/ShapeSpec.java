// Stands in for Compose's Shape values (RectangleShape, RoundedCornerShape), kept as data.
package unnamed;

public final class ShapeSpec implements Shape {
    /** "rectangle" or "rounded"; the corner radius in dp. */
    public final String kind;
    public final float radius;

    public ShapeSpec(String kind, float radius) {
        this.kind = kind;
        this.radius = radius;
    }
}
