// Stands in for Compose foundation's BoxMeasurePolicy as the player panel types it.
package unnamed;

public final class LayoutPolicy extends BoxLayoutPolicy {
    public LayoutPolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
