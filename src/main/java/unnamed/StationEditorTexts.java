/*
 * Holds the station editor's field texts as composable lambdas, each showing one string resource
 * as text, plus a theme-mode selector. The selector lays out a row of outlined buttons with 8
 * between them, one for each ThemeMode value in declaration order, and a click calls the change
 * callback with that mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import omnibeat.app.R;

/**
 * The theme-mode selector: one button a mode, the chosen one marked; a click chooses that mode.
 * The station editor's field texts: name label, URL error, URL label and hint, tags label and hint,
 * stream-info label.
 */
public final class StationEditorTexts {
    /**
     * Each label is built once, when the class loads, under its own key from -1001 to -1007.
     */
    public static final ComposableLambda NAME_LABEL = label(-1001, R.string.station_editor_name);
    public static final ComposableLambda URL_ERROR = label(-1002, R.string.station_editor_url_invalid);
    public static final ComposableLambda URL_LABEL = label(-1003, R.string.station_editor_url);
    public static final ComposableLambda URL_HINT = label(-1004, R.string.station_editor_url_hint);
    public static final ComposableLambda TAGS_LABEL = label(-1005, R.string.station_editor_tags);
    public static final ComposableLambda TAGS_HINT = label(-1006, R.string.station_editor_tags_hint);
    public static final ComposableLambda STREAM_INFO_LABEL = label(-1007, R.string.station_editor_stream_info);

    private static ComposableLambda label(int key, int id) {
        // The string is read inside the lambda, with the composer it is called with, not when the
        // constant is made.
        Function2 text = (c, f) -> {
            TextElement.text(StringResources.stringResource(id, new Object[0], (Event) c), ThemeTokens.DEFAULT, (Event) c);
            return kotlin.Unit.INSTANCE;
        };
        return new ExecutionScope(key, text, false);
    }

    public static void themeModeSelector(ThemeMode selection, Function1 onSelectionChange, ValueSource modifier, Event composer, int changed) {
        // A null modifier falls back to the default one.
        Boxes.layout(RowMeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(8.0F), Alignments.CENTER_VERTICALLY, composer, 0), modifier == null ? ThemeTokens.DEFAULT : modifier, composer, (c, f) -> {
            for (ThemeMode mode : ThemeMode.values()) {
                // The chosen mode is marked with brackets: a mode named X shows as [X].
                String label = mode == selection ? "[" + mode.name() + "]" : mode.name();
                Buttons.OutlinedButton(label, () -> onSelectionChange.invoke(mode), ThemeTokens.DEFAULT, true, (Event) c, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
