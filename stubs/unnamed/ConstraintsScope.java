// Stands in for Compose foundation's BoxWithConstraintsScope as the onboarding page reads it: the density and the packed constraints.
package unnamed;

public final class ConstraintsScope {
    public final ScreenDensity density;
    /** Packed as ConstraintMath packs them. */
    public final long constraints;

    public ConstraintsScope(ScreenDensity density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
