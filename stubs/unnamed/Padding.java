// Stands in for the library abstract base of AbstractLayerNode, AbstractModifier and BaseRecord (none of its members is used), and for Compose foundation's Box(modifier) { content }.
package unnamed;

public abstract class Padding {
    public static void apply(ValueSource modifier, ResultInvoker content, Event composer, int changed) {
        composer.startRestartGroup(-1263);
        rl.layout(rl.c(y4.o, false), modifier, composer, content);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeLambda restart = new ComposeLambda((byte) 2);
            restart.capturedFirst = content;
            restart.capturedSecond = modifier;
            scope.updateBlock = restart;
        }
    }

    /** Compose's Saver(save), as ModifierExtensions' default saver makes it. */
    public static Saver create(SaverFactory save) {
        return new Saver(save);
    }
}
