// Stands in for the owner of an animated scale in Compose: the Animatable that its scale requests animate.
package unnamed;

public final class AnimatedValueHolder {
    public final Animatable store;

    public AnimatedValueHolder(Animatable store) {
        this.store = store;
    }
}
