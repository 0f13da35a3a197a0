// Stands in for Compose foundation's maybeCachedBoxMeasurePolicy as the onboarding page calls it.
package unnamed;

public final class BoxPolicies {
    public static BoxPolicy boxPolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
