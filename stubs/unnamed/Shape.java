// Stands in for a Compose size modifier element (fillMaxWidth, fillMaxSize) where a caller types it as a shape-like constant.
package unnamed;

public final class Shape implements SizeModifier {
    /** The size rule ("fillMaxWidth") and the fraction of the room it takes. */
    public final String kind;
    public final float fraction;

    public Shape(String kind, float fraction) {
        this.kind = kind;
        this.fraction = fraction;
    }
}
