package unnamed;

import android.content.res.Resources;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import omnibeat.app.R;

/**
 * The library page's TXT export button: keeps the stations as the pending export text, one a
 * line, and opens the document creator under the text file's name.
 */
public final class LabelResourceAction implements Function0 {
    public final byte kind;
    public Resources resources;
    public LabelState label;
    public ObservableState items;
    public ObservableState menu;

    public LabelResourceAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MutableState) menu).setValue(StationExportWriter.toText((List) items.getValue()));
        label.a(resources.getString(R.string.export_file_txt));
        return Unit.INSTANCE;
    }
}
