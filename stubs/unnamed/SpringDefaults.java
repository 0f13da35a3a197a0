// Stands in for the magnifier's spring (no bounce, medium-low stiffness) and its visibility threshold, Offset(0.01, 0.01) packed.
package unnamed;

public final class SpringDefaults {
    public static final long THRESHOLD = (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xFFFFFFFFL;
    public static final SpringConfig SPRING = new SpringConfig(1f, 400f, OffsetValue.box(THRESHOLD));
}
