// Stands in for Material3's LocalTextStyle: its current value and ProvideTextStyle.
package unnamed;


public final class Typography {
    public static final LocalKey LOCAL_STYLE = new LocalKey(() -> TextStyle.DEFAULT);

    public static TextStyle current(Event composer) {
        return (TextStyle) composer.consume(LOCAL_STYLE);
    }

    /** Composes the content with the style as the current one. */
    public static void draw(TextStyle style, ExecutionScope content, Event composer, int changed) {
        composer.startRestartGroup(-460300127);
        composer.startProviders(new LocalBinding[] {LOCAL_STYLE.provides(style)});
        content.invoke(composer, 0);
        composer.endProviders();
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeLambda restart = new ComposeLambda((byte) 23);
            restart.capturedFirst = style;
            restart.capturedSecond = content;
            scope.updateBlock = restart;
        }
    }
}
