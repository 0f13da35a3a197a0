// Stands in for Compose animation's spring(dampingRatio, stiffness, visibilityThreshold).
package unnamed;

public final class Pipeline {
    /** Bit 1 of defaults leaves the damping ratio at 1 (no bounce). */
    public static SpringSpec spec(float dampingRatio, float stiffness, IntOffset visibilityThreshold, int defaults) {
        if ((defaults & 1) != 0) dampingRatio = 1f;
        return new SpringSpec(dampingRatio, stiffness, visibilityThreshold.packed);
    }
}
