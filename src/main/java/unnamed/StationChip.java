package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import omnibeat.app.R;

/** The Stations and Favorites pages: the two tabs, the station rows and the action button. */
public final class StationChip {
    /**
     * A tab button for each of Stations and Favorites that is offered turns the pager to its page.
     * The rows are the page's stations (favorites only on Favorites) in the sort order, each a
     * SelectionLambda row: a tap plays the station (onPlay), the favorite button flips it
     * (onFavorite), the more-actions button opens its sheet (onMore, with its library index). The
     * action button, shown while fabVisible, sets the list's edit mode (setEditMode).
     */
    public static void render(List tabs, CoroutineScopeHolder pager, List stations, String currentStationId,
            String playingStationId, SortSpec sortSpec, List customStationOrder, List customFavoriteOrder,
            SheetContent sheet, int playRequestCount, String lastPlayedId, boolean enabled, boolean fabVisible,
            Function2 onMore, Function1 onFavorite, Function1 setEditMode, Function1 onPlay,
            BaseModifier modifier, Event composer, int changed) {
        PagerState pages = (PagerState) pager;
        int page = pages.k();
        StationSource tab = page < tabs.size() && tabs.get(page) == StationSource.Favorites ? StationSource.Favorites : StationSource.Stations;
        // The page's tab stands for the selected and the last tab; the search hits go unread off the search page.
        MutableState tabState = new MutableState(tab);
        MutableState none = new MutableState(null);
        List<Station> visible = StationPlaybackUtils.buildVisibleStations(tabState, none, none, none, new MutableState(stations),
                new MutableState(sortSpec), new MutableState(customStationOrder), new MutableState(customFavoriteOrder), tabs, tabState);
        int currentIndex = -1;
        for (int i = 0; i < visible.size(); i++) {
            if (visible.get(i).stationId.equals(currentStationId)) currentIndex = i;
        }
        int current = currentIndex;
        Boxes.layout(null, modifier, composer, (c, f) -> {
            Event e = (Event) c;
            for (StationSource t : new StationSource[] {StationSource.Stations, StationSource.Favorites}) {
                int index = tabs.indexOf(t);
                e.startReplaceGroup(index >= 0 ? 1 : 0);
                if (index >= 0) {
                    Buttons.OutlinedButton(DialogResources.string(TagStatsContent.PAGE_TITLES[t.ordinal()], new Object[0], e), () -> {
                        pages.animateScrollToPage(index);
                        return Unit.INSTANCE;
                    }, null, false, e, 0, 12);
                }
                e.end(false);
            }
            for (int i = 0; i < visible.size(); i++) {
                Station station = visible.get(i);
                e.startReplaceGroup(station.stationId.hashCode());
                SelectionLambda row = new SelectionLambda();
                row.state = new RowStyle(16f, 4f);
                row.targetIndex = i;
                row.currentIndex = current;
                row.key = station;
                row.searchName = playingStationId;
                row.checked = station.stationId.equals(lastPlayedId);
                row.enabled = enabled;
                row.callbackA = new ResultInvoker() {
                    @Override
                    public Object invoke(Object index, Object s) {
                        return onPlay.invoke(s);
                    }
                };
                row.callbackB = new ResultInvoker() {
                    @Override
                    public Object invoke(Object index, Object s) {
                        return onFavorite.invoke(s);
                    }
                };
                row.callbackC = new ResultInvoker() {
                    @Override
                    public Object invoke(Object index, Object s) {
                        return onMore.invoke(s, stations.indexOf(s));
                    }
                };
                row.invoke(new ItemScope(i), false, e, 0);
                e.end(false);
            }
            e.startReplaceGroup(fabVisible ? 1 : 0);
            if (fabVisible) {
                Buttons.Button(DialogResources.string(R.string.station_list_edit, new Object[0], e), () -> setEditMode.invoke(Boolean.TRUE),
                        null, false, e, 0, 12);
            }
            e.end(false);
            return Unit.INSTANCE;
        });
    }
}
