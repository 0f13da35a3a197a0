// Stands in for Compose foundation's BoxMeasurePolicy under the name ShareDialogContent gives it.
package unnamed;

public final class BoxPolicy extends BoxLayoutPolicy {
    public BoxPolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
