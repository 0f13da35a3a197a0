// Stands in for the swipe tracker's owner: the offset of the last gesture, from its first down to its up.
package unnamed;

public final class DragTracker {
    /** A boxed PackedOffset. */
    public final MutableState offset = new MutableState(PackedOffset.box(0L));
}
