// Stands in for Compose UI's Dp, boxed.
package unnamed;

public final class Dp implements Comparable<Dp> {
    public final float value;

    private Dp(float value) {
        this.value = value;
    }

    /** Dp's equality on the raw values. */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static Dp of(float value) {
        return new Dp(value);
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(value, other.value);
    }
}
