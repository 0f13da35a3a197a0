// Stands in for Compose's LaunchedEffect(key, block) as effect(block, composer, key), DisposableEffect(key) { ... } as the lazy item content runs it, and Compose animation's spring(dampingRatio, stiffness, visibilityThreshold). Also tween, spring as the player panel calls it, and LaunchedEffect with two keys.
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

    /** tween(durationMillis, delayMillis, easing); bits 1, 2, 4 of defaults give 300 ms, no delay, FastOutSlowIn. */
    public static TweenConfig tween(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return new TweenConfig((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis, easing);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); bit 1 of defaults leaves the damping ratio at 1. */
    public static SpringConfig spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringConfig((defaults & 1) != 0 ? 1f : dampingRatio, stiffness, visibilityThreshold);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Event composer) {
        Effects.launchedEffect(block, composer, key1, key2);
    }
}
