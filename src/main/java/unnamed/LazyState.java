package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;

/**
 * The search results list's content: one row per directory result, then a "loading more" line
 * while the next page loads.
 */
public final class LazyState implements Action {
    public List items;
    /** A next page is loading. */
    public boolean showIcon;
    /** The uuids of the stations already in the library. */
    public LinkedHashSet expandedKeys;
    /** The uuid of the station playing, or null. */
    public String title;
    /** Rows show the station's tags. */
    public boolean checked;
    /** Plays a result (a preview when it is not in the library). */
    public Action onLongPress;
    /** Adds a result to the library. */
    public Action onDoubleTap;

    @Override
    public Object invoke(Object scope) {
        ListItemScope list = (ListItemScope) scope;
        for (RemoteStation station : (List<RemoteStation>) items) {
            SearchResultRow row = new SearchResultRow();
            row.station = station;
            row.inLibrary = expandedKeys.contains(station.stationUuid);
            row.playing = station.stationUuid.equals(title);
            row.showTags = checked;
            row.onPlay = onLongPress;
            row.onAdd = onDoubleTap;
            list.item(station.stationUuid, row);
        }
        if (showIcon) {
            list.item("loading", (c, changed) -> {
                Event e = (Event) c;
                TextElement.text(StringResources.stringResource(omnibeat.app.R.string.search_loading_more, new Object[0], e), PaddingModifiers.padding(ThemeTokens.DEFAULT, 22f, 11f), e);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
