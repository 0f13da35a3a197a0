// Stands in for the library abstract base of AbstractLayerNode, AbstractModifier and BaseRecord (none of its members is used), for Compose foundation's Box(modifier) { content } (apply with content), and for its padding modifiers. Also CompositionLocalProvider (provideLocal, provideLocals), PaddingValues (spacing, create), and the level steps' labels and icons (firstLabel, ...).
package unnamed;

public abstract class Padding {
    public static void apply(ValueSource modifier, ResultInvoker content, Event composer, int changed) {
        composer.startRestartGroup(-1263);
        Boxes.layout(Boxes.boxMeasurePolicy(Alignments.CENTER, false), modifier, composer, content);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeLambda restart = new ComposeLambda((byte) 2);
            restart.capturedFirst = content;
            restart.capturedSecond = modifier;
            scope.updateBlock = restart;
        }
    }

    /** Modifier.padding(horizontal, vertical). */
    public static ValueSource symmetric(ValueSource modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    /** Modifier.padding(start, top, end, bottom); bits 1, 2, 4, 8 of defaults leave that side at 0. */
    public static ValueSource sides(ValueSource modifier, float start, float top, float end, float bottom, int defaults) {
        if ((defaults & 1) != 0) start = 0f;
        if ((defaults & 2) != 0) top = 0f;
        if ((defaults & 4) != 0) end = 0f;
        if ((defaults & 8) != 0) bottom = 0f;
        return modifier.then(new ModifierData("padding", start, top, end, bottom));
    }

    /** Modifier.padding(start, top, end, bottom), as the results list names sides. */
    public static ValueSource apply(ValueSource modifier, float start, float top, float end, float bottom, int defaults) {
        return sides(modifier, start, top, end, bottom, defaults);
    }

    /** Compose's Saver(save), as ModifierExtensions' default saver makes it. */
    public static Saver create(SaverFactory save) {
        return new Saver(save);
    }

    /** kotlinx's CoroutineScope.newCoroutineContext: the scope's context plus the given one. */
    public static kotlin.coroutines.CoroutineContext newContext(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** Modifier.padding(horizontal, vertical) and padding(start, top, end, bottom), as the dropdown menu names them. */
    public static ValueSource of(ValueSource modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static ValueSource padEach(ValueSource modifier, float start, float top, float end, float bottom, int defaults) {
        return sides(modifier, start, top, end, bottom, defaults);
    }

    /** Modifier.padding(horizontal, vertical); bits 1 and 2 of defaults leave that one at 0. */
    public static ValueSource paddingSymmetric(ValueSource modifier, float horizontal, float vertical, int defaults) {
        return symmetric(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** CompositionLocalProvider(binding) { content }. */
    public static void provideLocal(LocalBinding binding, ExecutionScope content, Event composer, int changed) {
        provideLocals(new LocalBinding[] {binding}, content, composer, changed);
    }

    /** CompositionLocalProvider(bindings) { content }. */
    public static void provideLocals(LocalBinding[] bindings, kotlin.jvm.functions.Function2 content, Event composer, int changed) {
        composer.startProviders(bindings);
        content.invoke(composer, changed >> 3 & 0xe);
        composer.endProviders();
    }

    /** Modifier.padding(start, top, end, bottom), as the onboarding page names sides. */
    public static ValueSource of(ValueSource modifier, float start, float top, float end, float bottom, int defaults) {
        return sides(modifier, start, top, end, bottom, defaults);
    }

    /** PaddingValues(horizontal, vertical), as the step and number chips name it. */
    public static Spacing create(float horizontal, int defaults) {
        return spacing(horizontal, defaults);
    }

    /** The level steps' fixed slots: the labels and icons of the step down and the step up. */
    public static final ExecutionScope firstLabel = label(-1263001, omnibeat.app.R.string.settings_level_down);
    public static final ExecutionScope secondLabel = label(-1263002, omnibeat.app.R.string.settings_level_up);
    public static final ExecutionScope firstIcon = icon(-1263003, "remove");
    public static final ExecutionScope secondIcon = icon(-1263004, "add");

    private static ExecutionScope label(int key, int text) {
        return new ExecutionScope(key, (kotlin.jvm.functions.Function2) (c, f) -> {
            TextElement.text(StringResources.stringResource(text, new Object[0], (Event) c), ThemeTokens.DEFAULT, (Event) c);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    private static ExecutionScope icon(int key, String name) {
        return new ExecutionScope(key, (kotlin.jvm.functions.Function2) (c, f) -> {
            Boxes.layout(null, new ModifierData("icon", name), (Event) c, null);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    /** PaddingValues(horizontal, vertical); bits 1 and 2 of defaults leave that one at 0. */
    public static Spacing spacing(float horizontal, int defaults) {
        return new Spacing((defaults & 1) != 0 ? 0f : horizontal, 0f);
    }
}
