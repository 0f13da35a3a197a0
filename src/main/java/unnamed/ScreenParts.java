package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

/** The app's small screen parts. */
public final class ScreenParts {
    /**
     * An icon button that paints the image in tint, or in disabledTint while disabled. Bits 4, 8,
     * 16, 32 and 64 of defaults mean modifier, iconModifier, enabled, tint and disabledTint were
     * left out.
     */
    public static final void paint(ImageResource painter, BooleanCallback onClick, ValueSource modifier, ValueSource iconModifier,
            boolean enabled, long tint, long disabledTint, Event composer, int changed, int defaults) {
        composer.startRestartGroup(-1540218455);
        if ((defaults & 4) != 0) modifier = ThemeTokens.DEFAULT;
        if ((defaults & 8) != 0) iconModifier = ThemeTokens.DEFAULT;
        if ((defaults & 16) != 0) enabled = true;
        if ((defaults & 32) != 0) tint = ColorSchemes.primary(composer);
        if ((defaults & 64) != 0) disabledTint = ColorSchemes.outline(composer);
        ValueSource icon = iconModifier.then(new ModifierData("tint", enabled ? tint : disabledTint));
        IconButtons.IconButton(onClick, modifier, enabled, null, null, null, (c, f) -> {
            Images.Image(painter, icon, null, ContentScale.FIT, 1f, (Event) c, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ContentLambda restart = new ContentLambda();
            restart.textStyle = painter;
            restart.onAction = onClick;
            restart.modifier = modifier;
            restart.contentModifier = iconModifier;
            restart.enabled = enabled;
            restart.contentColor = tint;
            restart.disabledColor = disabledTint;
            restart.flags = changed;
            restart.changed = (byte) defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /** The scroll indicator beside a scrolled text: a node that follows the scroll position. */
    public static void scrollIndicator(IntWrapper scrollState, ValueSource modifier, Event composer, int changed) {
        Boxes.layout(null, modifier.then(new ModifierData("scrollIndicator", scrollState.getIntValue())), composer, null);
    }
}
