// Stands in for Compose UI's rememberVectorPainter: one painter per image, kept while the image stays.
package unnamed;

public final class VectorPainterFactory {
    public static VectorImagePainter rememberPainter(VectorImage image, Event composer) {
        boolean changed = composer.changed(image);
        Object painter = composer.rememberedValue();
        if (changed || painter == Composables.EMPTY) {
            painter = new VectorImagePainter(image);
            composer.updateRememberedValue(painter);
        }
        return (VectorImagePainter) painter;
    }
}
