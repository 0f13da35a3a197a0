// Stands in for Compose foundation's Box pieces: maybeCachedBoxMeasurePolicy (boxPolicy) and Spacer.
package unnamed;

public final class BoxLayouts {
    public static LayoutPolicy boxPolicy(Position alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy((pk) alignment, propagateMinConstraints);
    }

    public static void spacer(ValueSource modifier, Event composer, int changed) {
        rl.layout(null, modifier, composer, null);
    }
}
