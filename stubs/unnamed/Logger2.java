// Stands in for Compose UI's Color.toArgb and RectangleShape, under the name the player panel uses, and Composer.materialize(modifier) as the screen body names it (materialize) and the onboarding page (resolveStyle); also the library page's count header (countHeader), app UI under this name.
package unnamed;

import android.content.res.Resources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import omnibeat.app.R;

public final class Logger2 {
    public static final ShapeSpec rectangleShape = new ShapeSpec("rectangle", 0f);

    /** Modifier.width(IntrinsicSize.Min), and Composer.materialize, as the dropdown menu names them. */
    public static ValueSource coerce(ValueSource modifier) {
        return modifier.then(new ModifierData("width", SizeMode.Min));
    }

    public static ValueSource remember(Event composer, ValueSource modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** An sRGB Compose colour keeps its ARGB value in the upper 32 bits. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** The materialized modifier as a chain, so the node's modifier slot takes it as it does a padded one. */
    public static ModifierChain materialize(Event composer, ValueSource modifier) {
        ValueSource materialized = ModifierMaterializer.materialize(composer, modifier);
        return materialized instanceof ModifierChain ? (ModifierChain) materialized : new ModifierChain(materialized, ThemeTokens.DEFAULT);
    }

    public static ValueSource resolveStyle(Event composer, ValueSource modifier) {
        return remember(composer, modifier);
    }

    /**
     * App UI, not a library part: the library page's header, the station and favorite counts
     * over the buttons export JSON, export text, import and delete all.
     */
    public static void countHeader(int total, int favorites, Function0 exportJson, Function0 exportText, Function0 importFile,
            Function0 deleteAll, ValueSource modifier, Event composer, int changed) {
        Resources resources = (Resources) composer.consume(AndroidLocals.resources);
        Boxes.layout(null, modifier, composer, (c, f) -> {
            Event e = (Event) c;
            TextElement.text(resources.getString(R.string.library_counts, total, favorites), ThemeTokens.DEFAULT, e);
            Buttons.OutlinedButton(resources.getString(R.string.library_export_json), exportJson, null, false, e, 0, 12);
            Buttons.OutlinedButton(resources.getString(R.string.library_export_txt), exportText, null, false, e, 0, 12);
            Buttons.OutlinedButton(resources.getString(R.string.library_import), importFile, null, false, e, 0, 12);
            Buttons.OutlinedButton(resources.getString(R.string.library_delete_all), deleteAll, null, false, e, 0, 12);
            return Unit.INSTANCE;
        });
    }
}
