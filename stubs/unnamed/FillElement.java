// Stands in for Compose foundation's FillElement (fillMaxWidth, fillMaxSize), kept as data.
package unnamed;

public final class FillElement implements SizeModifier, Shape, ContentSpec {
    /** "fillMaxWidth" or "fillMaxSize", and the fraction of the room it takes. */
    public final String kind;
    public final float fraction;

    public FillElement(String kind, float fraction) {
        this.kind = kind;
        this.fraction = fraction;
    }
}
