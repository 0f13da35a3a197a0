// Stands in for Compose animation's FloatAnimationSpec: value and velocity of a float animation at a play time (ns).
package unnamed;

public interface FloatCurve extends AnimationSpec {
    float interpolate(long playTime, float start, float end, float initialVelocity);

    float velocity(long playTime, float start, float end, float initialVelocity);

    long getEndTime(float start, float end, float initialVelocity);
}
