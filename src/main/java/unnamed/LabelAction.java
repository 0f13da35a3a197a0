package unnamed;

import java.time.Instant;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The library page's JSON export button: keeps the library, its sort spec and both custom
 * orders as the pending export text and opens the document creator, whose result writes it.
 */
public final class LabelAction implements Function0 {
    public final byte kind;
    public LabelState label;
    public ObservableState items;
    public ObservableState sort;
    public ObservableState errors;
    public ObservableState pinned;
    public ObservableState menu;

    public LabelAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        StationExportData data = new StationExportData((List) items.getValue(), (SortSpec) sort.getValue(),
                (List) errors.getValue(), (List) pinned.getValue(), Instant.now().toString());
        ((MutableState) menu).setValue(StationExportWriter.toJson(data));
        // The suggested document name
        label.a("stations.json");
        return Unit.INSTANCE;
    }
}
