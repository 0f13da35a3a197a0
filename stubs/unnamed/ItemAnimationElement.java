// Stands in for Compose foundation's animateItem element (fade-in, placement and fade-out specs), kept as data.
package unnamed;

public final class ItemAnimationElement implements ValueSource {
    public final ItemScope scope;
    public final AnimationSpec placement;
    public final AnimationSpec appear;
    public final AnimationSpec disappear;

    public ItemAnimationElement(ItemScope scope, AnimationSpec placement, AnimationSpec appear, AnimationSpec disappear) {
        this.scope = scope;
        this.placement = placement;
        this.appear = appear;
        this.disappear = disappear;
    }
}
