// Stands in for Compose foundation's Box(modifier) { content } as a restart group.
package unnamed;


/**
 * Centres its content, while Compose's Box defaults to Alignment.TopStart.
 */
public final class ScopedContent {
    public static void apply(ValueSource modifier, ExecutionScope content, Event composer, int changed) {
        composer.startRestartGroup(-1264);
        Boxes.layout(Boxes.boxMeasurePolicy(Alignments.CENTER, false), modifier, composer, content);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeLambda restart = new ComposeLambda((byte) 25);
            restart.capturedFirst = content;
            restart.capturedSecond = modifier;
            scope.updateBlock = restart;
        }
    }
}
