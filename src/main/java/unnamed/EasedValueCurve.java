package unnamed;

/**
 * Eases from start to end over duration, starting at startTime; times before the start or after
 * the end are clamped.
 */
public final class EasedValueCurve implements FloatCurve {
  public int mode;
  public Easing interpolator;
  public long duration;
  public long startTime;

  @Override
  public final float velocity(long now, float start, float end, float initialVelocity) {
    long elapsed = now - startTime;
    long playTime = this.duration;
    if (elapsed < 0L) {
      elapsed = 0L;
    }
    if (elapsed <= playTime) {
      playTime = elapsed;
    }
    if (playTime == 0L) {
      return initialVelocity;
    }
    // Velocity is a finite difference between the clamped time and a point 1000000 units earlier.
    // interpolate takes times on the clock, so startTime is added back to the clamped time.
    float previous = interpolate(startTime + playTime - 1000000L, start, end, initialVelocity);
    return (interpolate(startTime + playTime, start, end, initialVelocity) - previous) * 1000.0F;
  }

  @Override
  public final float interpolate(long now, float start, float end, float initialVelocity) {
    long elapsed = now - startTime;
    long duration = this.duration;
    if (elapsed < 0L) {
      elapsed = 0L;
    }
    long clamped = elapsed > duration ? duration : elapsed;
    // Mode 0 jumps straight to the end value at any time.
    float fraction = this.mode == 0 ? 1.0F : (float) clamped / duration;
    float eased = interpolator.transform(fraction);
    return end * eased + (1.0F - eased) * start;
  }

  @Override
  public final long getEndTime(float start, float end, float initialVelocity) {
    return startTime + duration;
  }
}
