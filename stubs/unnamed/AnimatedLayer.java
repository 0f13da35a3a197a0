// Stands in for Compose animation's enter/exit graphics-layer state, whose owner is nowhere in the app's code: what the layer block reads and records.
package unnamed;

public abstract class AnimatedLayer {
    public LayerOverrides overrides;
    public float alpha;
    public float scale;
    public ScaleTracker scaleTracker;
    /** The time mark the scale samples are timed from. */
    public long startTime;
    public long transformOrigin;

    /** Whether the overrides apply and the values are recorded. */
    public abstract boolean isActive();
}
