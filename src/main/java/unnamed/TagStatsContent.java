/*
 * Lays out an outlined button for each StationSource entry inside a Boxes layout, labelled from
 * PAGE_TITLES by the entry's ordinal. Pressing a button hands that page, with the scope, the
 * current and target page states and the storage, to selectStationTab and then closes the drawer.
 * UserStatsContent reads the same PAGE_TITLES for its top bar title, so the two drawer contents
 * share one title table.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import omnibeat.app.R;

/** The navigation drawer's content: one entry per page; choosing one shows and stores it and closes the drawer. */
public final class TagStatsContent implements Function2 {
    /** The page titles by StationSource ordinal. */
    static final int[] PAGE_TITLES = {R.string.page_stations, R.string.page_favorites, R.string.page_library,
            R.string.page_playlists, R.string.page_search, R.string.page_settings, R.string.page_about};

    public DrawerState drawer;
    public CoroutineScope scope;
    public PlaylistStorage storage;
    public Context context;
    public Resources resources;
    public MutableState currentSource;
    public MutableState messageState;
    public MutableState targetSource;

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Event composer = (Event) composerObject;
        Boxes.layout(null, ThemeTokens.DEFAULT, composer, (c, f) -> {
            // Each entry's ordinal indexes PAGE_TITLES, so a new StationSource entry needs a title
            // at the same position, or the lookup throws ArrayIndexOutOfBoundsException.
            for (StationSource page : StationSource.getEntries()) {
                Buttons.OutlinedButton(resources.getString(PAGE_TITLES[page.ordinal()]), () -> {
                    StationPlaybackUtils.selectStationTab(scope, currentSource, targetSource, storage, page);
                    drawer.close();
                    return Unit.INSTANCE;
                }, null, false, (Event) c, 0, 12);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
