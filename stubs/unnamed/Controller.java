// Stands in for Compose foundation's LazyLayoutItemAnimation: an item's appearance (alpha) and its placement delta; machine and busyState are the placement animation and its in-progress state under the names the placement body (ArrowLoadCoroutine) reads.
package unnamed;

public final class Controller {
    public final Animatable floatAnimation = new Animatable(1f);
    public final Animatable packedAnimation = new Animatable(IntOffset.box(0L));
    public final MutableState packedState = new MutableState(IntOffset.box(0L));
    public final MutableState activeState = new MutableState(false);
    public final Animatable machine = packedAnimation;
    public final MutableState busyState = activeState;
    /** Cleared with busyState when the placement animation ends. */
    public boolean busy;
    /** Tells the item's layer that a property changed: the stand-in has no layer, so nothing is told. */
    public Runnable pending = () -> { };
}
