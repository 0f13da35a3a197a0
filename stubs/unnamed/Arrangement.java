// Stands in for Compose foundation's maybeCachedBoxMeasurePolicy (boxPolicy, policy).
package unnamed;

public final class Arrangement {
    public static Alignment boxPolicy(pk alignment, boolean propagateMinConstraints) {
        return rl.c(alignment, propagateMinConstraints);
    }

    public static Alignment policy(pk alignment, boolean propagateMinConstraints) {
        return rl.c(alignment, propagateMinConstraints);
    }
}
