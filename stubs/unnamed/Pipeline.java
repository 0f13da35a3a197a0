// Stands in for Compose's LaunchedEffect(key, block) as effect(block, composer, key), DisposableEffect(key) { ... } as the lazy item content runs it, and Compose animation's spring(dampingRatio, stiffness, visibilityThreshold).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Pipeline {
    public static void effect(Function2 block, Event composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void run(Object key, Request effect, Event composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** Bit 1 of defaults leaves the damping ratio at 1 (no bounce). */
    public static SpringSpec spec(float dampingRatio, float stiffness, IntOffset visibilityThreshold, int defaults) {
        if ((defaults & 1) != 0) dampingRatio = 1f;
        return new SpringSpec(dampingRatio, stiffness, visibilityThreshold.packed);
    }
}
