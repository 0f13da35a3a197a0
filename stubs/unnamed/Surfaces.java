// Stands in for Material3's Surface: a node with the container colour and shape, its content given the content colour.
package unnamed;

public final class Surfaces {
    public static void surface(ValueSource modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation,
            ExecutionScope content, Event composer, int changed, int defaults) {
        if (shape == null) shape = Logger2.rectangleShape;
        Boxes.layout(Boxes.boxMeasurePolicy(Alignments.CENTER, true), NodeModifiers.background(modifier, color, shape), composer, (c, f) -> {
            Padding.provideLocal(ContentLocals.contentColor.provides(ColorValue.box(contentColor)), content, (Event) c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
