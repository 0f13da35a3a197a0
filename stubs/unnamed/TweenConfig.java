// Stands in for Compose animation's TweenSpec.
package unnamed;

/**
 * Identity equality; TweenSpec compares by value.
 */
public final class TweenConfig implements AnimationSpecBase {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public TweenConfig(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
