// Stands in for Compose UI's RectangleShape.
package unnamed;

public final class x7 {
    public static final in2 h = new in2(0f);
}
