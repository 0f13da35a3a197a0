// Stands in for Compose's DisposableEffect(key) { ... } as the lazy item content runs it, and for Compose animation's spring(dampingRatio, stiffness, visibilityThreshold).
package unnamed;

public final class Pipeline {
    public static void run(Object key, Request effect, Event composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** Bit 1 of defaults leaves the damping ratio at 1 (no bounce). */
    public static SpringSpec spec(float dampingRatio, float stiffness, IntOffset visibilityThreshold, int defaults) {
        if ((defaults & 1) != 0) dampingRatio = 1f;
        return new SpringSpec(dampingRatio, stiffness, visibilityThreshold.packed);
    }
}
