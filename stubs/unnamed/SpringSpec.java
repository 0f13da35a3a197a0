// Stands in for Compose animation's SpringSpec: a spring by damping ratio and stiffness, settling within a threshold.
package unnamed;

public final class SpringSpec implements AnimationSpec {
    /** The enter/exit defaults: medium-low stiffness, no bounce; offsets settle within one pixel (IntOffset(1, 1)). */
    public static final SpringSpec DEFAULT_FADE = new SpringSpec(1f, 400f, null);
    public static final SpringSpec DEFAULT_SLIDE = new SpringSpec(1f, 400f, 4294967297L);

    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
