// Stands in for Compose foundation's Box pieces: maybeCachedBoxMeasurePolicy (boxPolicy) and Spacer.
package unnamed;

public final class BoxLayouts {
    public static LayoutPolicy boxPolicy(Position alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy((BiasAlignment) alignment, propagateMinConstraints);
    }

    /** maybeCachedBoxMeasurePolicy, as the dropdown menu item calls it. */
    public static BoxMeasurePolicy policyFor(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void spacer(ValueSource modifier, Event composer, int changed) {
        Boxes.layout(null, modifier, composer, null);
    }
}
