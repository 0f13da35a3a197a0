/*
 * A single callback class whose behaviour depends on kind; it handles the Uri chosen for an
 * export. It reads the pending export text from exportText and clears that state. If a Uri was
 * given, it launches an ArtworkActionTask in scope to write the text there, passing a localized
 * toast message. Kind 0 uses the JSON export message and every other kind uses the TXT message.
 * The four public fields must be set before invoke is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import omnibeat.app.R;

public final class ExportUriCallback implements Request {
    public Resources resources;
    public CoroutineScope scope;
    public MutableState exportText;
    public Context context;
    /**
     * 0 selects the JSON export message; any other value selects the TXT one.
     */
    public final byte kind;

    public ExportUriCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Resources resources = this.resources;
                    CoroutineScope scope = this.scope;
                    MutableState exportText = this.exportText;
                    Context context = this.context;
                    Uri uri = (Uri) arg1;
                    // Looked up before the null checks, so it is read even when nothing is
                    // exported.
                    String message = ResourceLookup.getString(resources, R.string.toast_export_json);
                    String text = (String) exportText.getValue();
                    // With no pending text nothing happens. When text is pending it is cleared
                    // even if the Uri is null, so a null Uri still discards the pending export.
                    if (text != null) {
                        exportText.setValue(null);
                        if (uri != null) {
                            // The write runs asynchronously in scope; invoke returns Unit straight
                            // away.
                            CoroutineUtilsKt.launch(scope, null,
                                    new ArtworkActionTask(context, uri, text, message, resources, null, (byte) 3), 3);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Resources resources = this.resources;
                    CoroutineScope scope = this.scope;
                    MutableState exportText = this.exportText;
                    Context context = this.context;
                    Uri uri = (Uri) arg1;
                    String message = ResourceLookup.getString(resources, R.string.toast_export_txt);
                    String text = (String) exportText.getValue();
                    if (text != null) {
                        exportText.setValue(null);
                        if (uri != null) {
                            CoroutineUtilsKt.launch(scope, null,
                                    new ArtworkActionTask(context, uri, text, message, resources, null, (byte) 3), 3);
                        }
                    }
                    return unit;
                }
        }
    }
}
