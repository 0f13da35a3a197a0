// Stands in for Compose animation's FloatExponentialDecaySpec.
package unnamed;

/** A velocity that falls off exponentially (friction 4.2 per second) until it is under the threshold (0.1 px/s). */
public final class FloatDecay {
    private static final float FRICTION = -4.2f;
    private static final float THRESHOLD = 0.1f;

    public float valueAt(long playTimeNanos, float initialValue, float initialVelocity) {
        float seconds = playTimeNanos / 1e9f;
        return initialValue - initialVelocity / FRICTION + initialVelocity / FRICTION * (float) Math.exp(FRICTION * seconds);
    }

    public float velocityAt(long playTimeNanos, float initialVelocity) {
        return initialVelocity * (float) Math.exp(FRICTION * playTimeNanos / 1e9f);
    }

    public long durationNanos(float initialVelocity) {
        if (Math.abs(initialVelocity) <= THRESHOLD) return 0L;
        return (long) (Math.log(THRESHOLD / Math.abs(initialVelocity)) / FRICTION * 1e9);
    }
}
