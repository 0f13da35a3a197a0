// Stands in for Compose foundation's BoxMeasurePolicy under the name ShareDialogContent gives it.
package unnamed;

public final class BoxPolicy extends mi1 {
    public BoxPolicy(pk alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
