// Stands in for Compose foundation's Box with only a modifier, its measure policy and placeInBox, and the Layout node it emits.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Boxes {
    /** Box(modifier) without content, as the dots and spacers use it. */
    public static void Box(ValueSource modifier, Event composer, int changed) {
        layout(boxMeasurePolicy(Alignments.CENTER, false), modifier, composer, null);
    }

    public static BoxLayoutPolicy boxMeasurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }

    /** One layout node with the policy and modifier, its content composed inside it. */
    public static void layout(Object policy, ValueSource modifier, Event composer, Function2 content) {
        ValueSource materialized = ComposedModifier.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(Theme.FACTORY);
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetter.MEASURE_POLICY, composer, policy);
        Updater.set(NodeSetter.MODIFIER, composer, materialized);
        if (content != null) content.invoke(composer, 0);
        composer.end(true);
    }

    /**
     * Places the child in the box by the alignment's biases: -1 start or top, 0 centre, 1 end or
     * bottom, the horizontal bias turned round right to left.
     */
    public static void placeInBox(PlacementScope scope, DrawItem placeable, Item measurable, LayoutDirection direction, int boxWidth, int boxHeight, Object alignment) {
        BiasAlignment bias = (BiasAlignment) alignment;
        float horizontal = direction == LayoutDirection.Ltr ? bias.horizontalBias : -bias.horizontalBias;
        float centerX = (boxWidth - placeable.width) / 2f;
        float centerY = (boxHeight - placeable.height) / 2f;
        placeable.place(Math.round(centerX * (1 + horizontal)), Math.round(centerY * (1 + bias.verticalBias)));
    }
}
