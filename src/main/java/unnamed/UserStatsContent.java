/*
 * On each composition pass, builds a fresh ScreenContent from the fields and gives it the stored
 * autoplay-pending flag, collected as state with false until the flow delivers. It then lays out,
 * in a Boxes layout, an outlined button titled with the current page that opens the drawer, a
 * HorizontalPager driven by the pager state, and the library panels and now-playing parts. The
 * title lookup reuses TagStatsContent.PAGE_TITLES. The last two parts receive this object itself
 * rather than the body, so they see the states under the field names here.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import android.content.Context;
import android.content.res.Resources;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The drawer's content: a top bar whose page title opens the drawer, over a pager of the
 * offered pages; the page shown is the screen body (ScreenContent) of the current page. The root
 * content sets every field before each pass.
 */
public final class UserStatsContent implements Function2 {
    /**
     * Each field is passed on, either into the body built by screenContent or into the layout. The
     * body's field names seldom match these (pager goes to scope, drawer to viewModel,
     * searchFilters to loadingState), so a state has to be traced through screenContent, not by
     * its name.
     */
    public List sources;
    public CoroutineScope scope;
    public PlaylistStorage storage;
    public DrawerState drawer;
    public MutableState currentSource;
    public ValueHolder pageState;
    public MutableState searchFilters;
    public MutableState selectedStation;
    public MutableState targetSource;
    public MutableState stations;
    public MutableState languages;
    public MutableState countries;
    public MutableState availableLanguages;
    public MutableState showFavorites;
    public MutableState showTags;
    public MutableState bitrateRange;
    public MutableState showTagNotFoundDialog;
    public MutableState isExportMode;
    public MutableState playbackState;
    public Context context;
    public Resources resources;
    public MutableFloatState percentageState;
    public MutableState autoPlay;
    public MutableState shuffleEnabled;
    public MutableState showFlags;
    public MutableState syncPending;
    public MutableState offlineMode;
    public MutableState editingDescription;
    public MutableState showBitrate;
    public MutableState editingName;
    public IntWrapper loadingTasks;
    public PagerState pager;
    public ManagedActivityResultLauncher jsonExportLauncher;
    public ManagedActivityResultLauncher textExportLauncher;
    public ManagedActivityResultLauncher importLauncher;
    public FilterCache filterCache;
    public LanguageOption sourceKey;
    public MutableState portraitMode;
    public MutableState exportPayload;
    public MutableState searchState;
    public MutableState selectedCountries;
    public MutableState selectedLanguages;
    public MutableState showLocationPermissionDialog;
    public MutableState showGpsRequestDialog;
    public MutableState statusMessage;
    public MutableState showCountryNotFoundDialog;
    public MutableState exportData;
    public MutableState promptState;
    public IntWrapper compactLevel;
    public MutableState selectedPlaylist;
    public MutableState editMode;
    public MutableState showAllSources;
    public MutableState detailsExpanded;
    public MutableState syncEnabled;
    public MutableState showLanguages;
    public MutableState selectedTags;

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Event composer = (Event) composerObject;
        // A new body is made on every pass, so nothing carries over in the body itself; whatever
        // lasts between passes lives in the states it is handed.
        ScreenContent body = screenContent();
        // The root content keeps no state for the stored autoplay-pending flag: it is read here.
        body.extraState = StateCollection.collectAsState(storage.getPreferenceFlow14(), Boolean.FALSE, composer);
        // The page is read once, before layout, and the title button's label and its ordinal
        // lookup both use this value for the whole pass.
        StationSource page = (StationSource) currentSource.getValue();
        Boxes.layout(null, ThemeTokens.DEFAULT, composer, (c, f) -> {
            Buttons.OutlinedButton(resources.getString(TagStatsContent.PAGE_TITLES[page.ordinal()]), () -> {
                drawer.open();
                return Unit.INSTANCE;
            }, null, false, (Event) c, 0, 12);
            // The pager's page index is not passed on, and every page composes the same body with
            // Content.NONE and changed 0, so the pages differ only by what the body shows from its
            // states.
            Function4 pageContent = (pagerScope, index, pageComposer, pageChanged) -> body.invoke(Content.NONE, pageComposer, 0);
            HorizontalPager.HorizontalPager(0, 16380, null, null, null, pageContent, pager, (Event) c, null, null, null, null, null, false);
            // Both parts get this object, so any field they need must be set before invoke runs,
            // as for the body.
            LibraryPanels.render(this, (Event) c);
            NowPlayingHostKt.nowPlaying(this, (Event) c);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** The screen body of the current page, holding the states it shows and changes. */
    private ScreenContent screenContent() {
        // Only the fields assigned here reach the body. A state added to this class and not
        // assigned here is invisible to ScreenContent.
        ScreenContent body = new ScreenContent();
        body.entries = sources;
        body.scope = pager;
        body.viewModel = drawer;
        body.store = scope;
        body.dispatcher = storage;
        body.context = context;
        body.resources = resources;
        body.leftLabel = jsonExportLauncher;
        body.rightLabel = textExportLauncher;
        body.centerLabel = importLauncher;
        body.messageHost = filterCache;
        body.theme = sourceKey;
        // From here the body's state fields take the root states one by one; the body's names
        // describe other things (errorState gets the countries, expandedState the selected
        // station), so keep the mapping when moving a state.
        body.kindState = currentSource;
        body.itemsState = stations;
        body.selectionState = playbackState;
        body.loadingState = searchFilters;
        body.errorState = countries;
        body.pinnedState = languages;
        body.expandedState = selectedStation;
        body.scrollIndex = loadingTasks;
        body.titleState = editingDescription;
        body.optionLevel = compactLevel;
        body.pageState = bitrateRange;
        body.reloadState = targetSource;
        body.menuState = exportPayload;
        body.itemState = searchState;
        body.groupState = selectedCountries;
        body.labelState = selectedLanguages;
        body.badgeState = availableLanguages;
        body.showResultsState = isExportMode;
        body.showStatusRowState = showLocationPermissionDialog;
        body.iconState = showGpsRequestDialog;
        body.filterState = statusMessage;
        body.selectedState = exportData;
        body.orderState = editingName;
        body.settingsState = promptState;
        // Each switch shows the flag it writes (BrowserScreens binds the root states to the flags):
        // ToggleAction tag k (FlagUpdateContinuation kind k) writes flag k + 2, the second switch
        // flag 1 and the third flag 4.
        body.firstOptionState = portraitMode;
        body.secondOptionState = offlineMode;
        body.enabledState = showAllSources;
        body.thirdOptionState = detailsExpanded;
        body.fourthOptionState = detailsExpanded;
        body.fifthOptionState = autoPlay;
        body.sixthOptionState = showFlags;
        body.seventhOptionState = showBitrate;
        body.eighthOptionState = syncEnabled;
        body.ninthOptionState = showTags;
        body.tenthOptionState = showFavorites;
        body.eleventhOptionState = showLanguages;
        body.twelfthOptionState = shuffleEnabled;
        body.thirteenthOptionState = syncPending;
        // The last three are the edit mode and the two not-found dialog flags, which the body
        // reads under pendingState, dividerState and queryFlagState.
        body.pendingState = editMode;
        body.dividerState = showTagNotFoundDialog;
        body.queryFlagState = showCountryNotFoundDialog;
        return body;
    }
}
