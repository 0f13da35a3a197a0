package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The search form's edits: kind picks the field that changes, and the new form goes to onChange.
 * Kinds 0-5 take the typed text (name, tags, country, language, bitrate min, bitrate max); kinds
 * 6-8 are buttons (next sort order, flip the direction, show or hide broken stations).
 */
public final class SearchFormAction implements Function1, Function0 {
    public final byte kind;
    public StationSearchState state;
    /** The options a typed country (kind 2) or language (kind 3) is looked up in. */
    public List options;
    public Function1 onChange;

    public SearchFormAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        StationSearchState s = state;
        switch (kind) {
            case 0:
                onChange.invoke(StationSearchState.copy(s, text, null, null, null, null, null, null, null, false, 510));
                break;
            case 1:
                onChange.invoke(StationSearchState.copy(s, null, text, null, null, null, null, null, null, false, 509));
                break;
            case 2:
                onChange.invoke(StationSearchState.copy(s, null, null, option(text), null, null, null, null, null, false, 507));
                break;
            case 3:
                onChange.invoke(StationSearchState.copy(s, null, null, null, option(text), null, null, null, null, false, 503));
                break;
            case 4:
                onChange.invoke(StationSearchState.copy(s, null, null, null, null, null, null, text, null, false, 447));
                break;
            default:
                onChange.invoke(StationSearchState.copy(s, null, null, null, null, null, null, null, text, false, 383));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        StationSearchState s = state;
        switch (kind) {
            case 6: {
                SortOrder[] orders = SortOrder.values();
                onChange.invoke(StationSearchState.copy(s, null, null, null, null, orders[(s.selectedSort.ordinal() + 1) % orders.length], null, null, null, false, 495));
                break;
            }
            case 7: {
                SortDirection flipped = s.sortDirection == SortDirection.Ascending ? SortDirection.Descending : SortDirection.Ascending;
                onChange.invoke(StationSearchState.copy(s, null, null, null, null, null, flipped, null, null, false, 479));
                break;
            }
            default:
                onChange.invoke(StationSearchState.copy(s, null, null, null, null, null, null, null, null, !s.includeBroken, 255));
        }
        return Unit.INSTANCE;
    }

    /** The option whose name or code is the typed text (any case); none for other text. */
    private FilterOption option(String text) {
        String typed = text.trim();
        for (FilterOption o : (List<FilterOption>) options) {
            if (o.name.equalsIgnoreCase(typed) || (!o.code.isEmpty() && o.code.equalsIgnoreCase(typed))) return o;
        }
        return null;
    }
}
