// Stands in for Compose UI's RectangleShape.
package unnamed;

public final class RectangleShape {
    public static final RoundedCornerShape SHAPE = new RoundedCornerShape(0f);
}
