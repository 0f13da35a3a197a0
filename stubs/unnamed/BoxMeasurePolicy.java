// Stands in for Compose foundation's BoxMeasurePolicy as the dropdown menu item types it.
package unnamed;

public final class BoxMeasurePolicy extends mi1 {
    public BoxMeasurePolicy(pk alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
