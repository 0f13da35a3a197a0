// Stands in for Compose UI's Velocity: x and y in pixels per second, two floats packed in a long (x high).
package unnamed;

public final class PackedVelocity {
    public final long packed;

    private PackedVelocity(long packed) {
        this.packed = packed;
    }

    public static PackedVelocity box(long packed) {
        return new PackedVelocity(packed);
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long add(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }
}
