// Stands in for Compose animation's Animatable with its spec and visibility threshold, and its AnimationState (state).
package unnamed;

public final class StateStore extends Animatable {
    public final SpringConfig spec;
    public final Object threshold;
    public final AnimValue state = new AnimValue(this);

    /** Animatable(initial, typeConverter, threshold); the converter is the stand-in's default (bits of defaults). */
    public StateStore(Object initial, SpringConfig spec, Object threshold, int defaults) {
        super(initial);
        this.spec = spec;
        this.threshold = threshold;
    }
}
