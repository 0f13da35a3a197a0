// Stands in for Compose animation's SpringSpec as spring(...) makes it.
package unnamed;

import java.util.Objects;

/**
 * Holds the three values only; Compose's SpringSpec also turns them into a vectorized spring
 * through vectorize.
 */
public final class SpringConfig implements AnimationSpecBase {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpringConfig && ((SpringConfig) o).dampingRatio == dampingRatio
                && ((SpringConfig) o).stiffness == stiffness && Objects.equals(((SpringConfig) o).visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dampingRatio, stiffness, visibilityThreshold);
    }
}
