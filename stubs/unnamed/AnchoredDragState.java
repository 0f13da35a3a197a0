// Stands in for Compose foundation's AnchoredDraggableState: an offset kept between the lowest and highest anchor.
package unnamed;

public final class AnchoredDragState implements ScrollTracker {
    public final float min;
    public final float max;
    public Float current;

    public AnchoredDragState(float min, float max, float offset) {
        this.min = min;
        this.max = max;
        this.current = offset;
    }

    /** The offset a drag by delta reaches, held within the anchors. */
    public float dispatch(float delta) {
        return Math.max(min, Math.min(max, current + delta));
    }

    @Override
    public void dragTo(float offset) {
        current = offset;
    }
}
