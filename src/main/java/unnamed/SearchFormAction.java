package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The search form's edits: kind picks the field that changes, and the new form goes to onChange.
 * Kinds 0, 1, 4 and 5 take the typed text (name, tags, bitrate min, bitrate max), kinds 2 and 3 the
 * chosen country or language option (null for any); kinds 6-8 are buttons (next sort order, flip the direction, show or hide broken stations).
 */
public final class SearchFormAction implements Function1, Function0 {
    public final byte kind;
    public StationSearchState state;
    public Function1 onChange;

    public SearchFormAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        StationSearchState s = state;
        switch (kind) {
            case 0:
                onChange.invoke(StationSearchState.copy(s, (String) value, null, null, null, null, null, null, null, false, 510));
                break;
            case 1:
                onChange.invoke(StationSearchState.copy(s, null, (String) value, null, null, null, null, null, null, false, 509));
                break;
            case 2:
                onChange.invoke(StationSearchState.copy(s, null, null, (FilterOption) value, null, null, null, null, null, false, 507));
                break;
            case 3:
                onChange.invoke(StationSearchState.copy(s, null, null, null, (FilterOption) value, null, null, null, null, false, 503));
                break;
            case 4:
                onChange.invoke(StationSearchState.copy(s, null, null, null, null, null, null, (String) value, null, false, 447));
                break;
            default:
                onChange.invoke(StationSearchState.copy(s, null, null, null, null, null, null, null, (String) value, false, 383));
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
}
