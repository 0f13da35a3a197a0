// Stands in for Compose foundation's BoxWithConstraintsScope: the constraints the box was given and the density.
package unnamed;

public final class CardView {
    /** Packed as ConstraintMath packs them. */
    public final long constraints;
    public final DensityUnit density;

    public CardView(long constraints, DensityUnit density) {
        this.constraints = constraints;
        this.density = density;
    }
}
