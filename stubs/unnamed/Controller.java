// Stands in for Compose foundation's LazyLayoutItemAnimation: an item's appearance (alpha) and its placement delta.
package unnamed;

public final class Controller {
    public final Animatable floatAnimation = new Animatable(1f);
    public final Animatable packedAnimation = new Animatable(IntOffset.box(0L));
    public final MutableState packedState = new MutableState(IntOffset.box(0L));
    public final MutableState activeState = new MutableState(false);
}
