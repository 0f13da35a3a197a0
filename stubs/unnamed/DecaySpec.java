// Stands in for Compose animation's SplineBasedFloatDecayAnimationSpec: the fling decay at a density.
package unnamed;

public final class DecaySpec {
    public final float density;

    public DecaySpec(float density) {
        this.density = density;
    }
}
