// Stands in for Compose foundation's maybeCachedBoxMeasurePolicy (boxPolicy, policy).
package unnamed;

public final class Arrangement {
    /**
     * Takes only a BiasAlignment, where Compose's maybeCachedBoxMeasurePolicy takes any Alignment.
     */
    public static Alignment boxPolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static Alignment policy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
