// Stands in for Compose foundation's BoxMeasurePolicy as the player panel types it.
package unnamed;

public final class LayoutPolicy extends mi1 {
    public LayoutPolicy(pk alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
