// Stands in for Compose animation's AnimationState: the animatable's current value.
package unnamed;

public final class AnimValue implements ValueHolder {
    private final Animatable owner;

    public AnimValue(Animatable owner) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return owner.value;
    }
}
