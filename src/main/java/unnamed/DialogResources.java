package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import omnibeat.app.R;

/**
 * The dialogs' text lookups: string is stringResource (StringResources.stringResource) under the name the dialogs use; and the
 * station editor's dialog (bitrateDialog).
 */
public final class DialogResources {
    /**
     * The station editor: a title, the fields (name, URL, tags, and the stream info while showDetails
     * is on) and the Cancel/Save row; for a library station also Delete, and Fetch logo when given.
     * The texts start from the edit's and start again for another edit.
     */
    public static void bitrateDialog(BitrateRange range, boolean isExisting, boolean showDetails, Function0 onDismiss,
            Function0 onFetchLogo, Function0 onDelete, Function3 onSave, Event composer, int changed) {
        StationEdit edit = (StationEdit) range;
        boolean editChanged = composer.changed(range);
        Object statesSlot = composer.rememberedValue();
        if (editChanged || statesSlot == Composables.EMPTY) {
            // name, URL, tags, and whether the URL field shows its error
            statesSlot = new MutableState[] {new MutableState(edit.title), new MutableState(edit.url),
                    new MutableState(edit.tags), new MutableState(Boolean.FALSE)};
            composer.updateRememberedValue(statesSlot);
        }
        MutableState[] states = (MutableState[]) statesSlot;
        String url = (String) states[1].getValue();
        boolean valid = isStreamUrl(url);
        Boxes.layout(null, ThemeTokens.DEFAULT, composer, (c, f) -> {
            Event e = (Event) c;
            TextElement.text(string(isExisting ? R.string.station_editor_title_edit : R.string.station_editor_title_add, new Object[0], e),
                    ThemeTokens.DEFAULT, e);
            RadioBrowserFiltersContent fields = new RadioBrowserFiltersContent((byte) 3);
            fields.isReady = states[0];
            fields.context = new TextFieldColors("default");
            fields.flag = valid;
            fields.stateList = states[1];
            fields.extraState = states[3];
            fields.viewModel = states[2];
            fields.sourceKey = showDetails ? edit.streamInfo : null;
            fields.invoke(e, 0);
            if (onFetchLogo != null) {
                Buttons.OutlinedButton(string(R.string.station_editor_fetch_logo, new Object[0], e), onFetchLogo, null, false, e, 0, 12);
            }
            if (isExisting) {
                Buttons.OutlinedButton(string(R.string.station_editor_delete, new Object[0], e), onDelete, null, false, e, 0, 12);
            }
            RadioBrowserFiltersContent actions = new RadioBrowserFiltersContent((byte) 2);
            actions.context = onDismiss;
            actions.flag = valid;
            actions.viewModel = onSave;
            actions.extraState = states[0].getValue();
            actions.sourceKey = url;
            actions.isReady = states[2];
            actions.stateList = states[3];
            actions.invoke(e, 0);
            return Unit.INSTANCE;
        });
    }

    /** An http or https address with a host, once normalized as the library keeps URLs. */
    static boolean isStreamUrl(String text) {
        try {
            URI uri = new URI(UrlText.normalize(text));
            return ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) && uri.getHost() != null;
        } catch (URISyntaxException e) {
            return false;
        }
    }

    public static String string(int id, Object[] formatArgs, Event composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }
}
