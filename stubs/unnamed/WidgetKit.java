// Stands in for Material3's IconButton, an Image in a clickable box (imageButton), and Compose UI's LocalClipboardManager.
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class WidgetKit {
    /** IconButton(onClick, modifier) { content }. */
    public static void iconButton(Function0 onClick, ValueSource modifier, ExecutionScope content, Event composer, int changed) {
        Boxes.layout(Boxes.boxMeasurePolicy(Alignments.CENTER, false), modifier.then(new ClickableElement(onClick)), composer, (c, f) -> content.invoke(c, 0));
    }

    /**
     * A box of the given size showing the painter, tinted, with the icon's own modifier; clickable
     * while enabled (bit 16 of defaults: enabled left out, so true).
     */
    public static void imageButton(IconPainter painter, Function0 onClick, ValueSource modifier, ValueSource iconModifier,
            boolean enabled, long tint, long background, Event composer, int changed, int defaults) {
        if ((defaults & 16) != 0) enabled = true;
        ValueSource button = enabled ? modifier.then(new ClickableElement(onClick)) : modifier;
        Boxes.layout(Boxes.boxMeasurePolicy(Alignments.CENTER, false), button, composer,
                (c, f) -> {
                    Boxes.layout(null, iconModifier.then(new ModifierData("painter", painter.resId, tint)), (Event) c, null);
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static ClipboardHandle clipboard(Event composer) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        return new ClipboardHandle((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
    }
}
