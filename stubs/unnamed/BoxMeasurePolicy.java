// Stands in for Compose foundation's BoxMeasurePolicy as the dropdown menu item types it.
package unnamed;

public final class BoxMeasurePolicy extends BoxLayoutPolicy {
    public BoxMeasurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
