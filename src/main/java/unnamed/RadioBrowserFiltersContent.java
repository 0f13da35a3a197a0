package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import omnibeat.app.R;
import omnibeat.app.playback.PlaybackService;

/**
 * One class serves four composable bodies. caseIndex picks which one h runs, and the public fields
 * take a different meaning in each case, as the casts in each method show.
 */
public final class RadioBrowserFiltersContent implements ks0 {

    public final byte caseIndex;

    public RadioBrowserFiltersContent(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    public boolean flag;
    public Object viewModel;
    public Object stateList;
    public Object context;
    public Object isReady;
    public Object extraState;
    public Object sourceKey;

    @Override
    public final Object h(Object composer, Object changed) {
        // Any caseIndex other than 0, 1 or 2 runs the editor fields body.
        switch (caseIndex) {
            case 0:
                return composeContent(composer, changed);
            case 1:
                return composeSearchSheet((et0) composer, (Integer) changed);
            case 2:
                return composeEditorActions((et0) composer, (Integer) changed);
            default:
                return composeEditorFields((et0) composer, (Integer) changed);
        }
    }

    /**
     * This builds the browser screen. It shows the prompt, the loading view or the main scaffold,
     * and then the import, message and bitrate dialogs.
     */
    private final Object composeContent(Object composerObject, Object changedObject) {
        Context context = (Context) this.context;
        boolean flag = this.flag;
        PlaylistStorage playlistStorage = (PlaylistStorage) this.viewModel;
        q03 readyState = (yv1) this.isReady;
        yv1 promptState = (yv1) this.stateList;
        yv1 messageState = (yv1) this.extraState;
        SourceKey sourceKey = (SourceKey) this.sourceKey;
        et0 composer = (et0) composerObject;
        int changed = (Integer) changedObject;
        // When composer.N reports that nothing needs composing, the whole body is skipped and
        // composer.Q at the end is reached instead.
        boolean shouldCompose = composer.N(changed & 1, (changed & 3) != 2);
        bk3 unit = bk3.a;
        if (shouldCompose) {
            Resources resources = (Resources) composer.j(y7.c);
            long keyA = li2.b(composer);
            long keyB = li2.b(composer);
            boolean filterCallbackChanged = composer.h(context) | composer.e(keyA) | composer.e(keyB) | composer.g(flag);
            Object filterCallbackSlot = composer.K();
            js2 emptyMarker = fx.a;
            // The callback is rebuilt when any captured input changes, or when the slot is still
            // empty on first composition. Otherwise the stored instance is reused, so it keeps the
            // values it captured when it was made.
            if (filterCallbackChanged || filterCallbackSlot == emptyMarker) {
                FilterCallback callback = new FilterCallback();
                filterCallbackSlot = callback;
                callback.context = context;
                callback.keyA = keyA;
                callback.keyB = keyB;
                callback.flag = flag;
                // The fence orders the field writes before the callback is stored and shared. Any
                // reader of the slot then sees the fields filled in. Every fence in this file
                // keeps the same order: set the fields first, then fence, then store.
                VarHandle.storeStoreFence();
                composer.f0(filterCallbackSlot);
            }
            xp.g((ur0) filterCallbackSlot, composer);

            // Each composer.K() reads the next remembered slot in call order, and composer.f0
            // writes it. Every remember block in this method must run in the same order on every
            // pass, or a slot is read back as another block's object and the cast fails. Add or
            // remove a block only together with its V/p group.
            Object scopeSlot = composer.K();
            if (scopeSlot == emptyMarker) {
                scopeSlot = xp.u(composer);
                composer.f0(scopeSlot);
            }
            l10 scope = (l10) scopeSlot;

            // readyFlow is collected with a null initial value, so null here means no value has
            // arrived yet.
            q03 readyFlowState = es1.t(playlistStorage.readyFlow, null, composer, 48, 2);
            // The main screen is built only when readyFlow has produced a non-null value and
            // readyState is true. Every other case falls through to the loading indicator below.
            if ((Boolean) readyFlowState.getValue() != null && (Boolean) readyState.getValue()) {
                // Each composer.V key opens a group, and the matching composer.p(false) closes it.
                // Distinct keys per branch keep the slots of the prompt, loading and main branches
                // apart when the screen switches between them.
                composer.V(-1451526956);
                composer.p(false);
                Boolean readyValue = (Boolean) readyFlowState.getValue();
                Boolean falseValue = Boolean.FALSE;
                // A FALSE from readyFlow shows the prompt instead of the browser and returns at
                // once. The slots below are then never created on this pass.
                if (f41.j(readyValue, falseValue)) {
                    composer.V(-1451469203);
                    boolean dismissChanged = composer.h(scope) | composer.h(playlistStorage);
                    Object dismissSlot = composer.K();
                    if (dismissChanged || dismissSlot == emptyMarker) {
                        // The dismiss and action callbacks are rebuilt only when the scope or the
                        // storage changes.
                        StorageCallback storageCallback = new StorageCallback((byte) 28);
                        dismissSlot = storageCallback;
                        storageCallback.scope = scope;
                        storageCallback.storage = playlistStorage;
                        VarHandle.storeStoreFence();
                        composer.f0(dismissSlot);
                    }
                    ur0 onDismiss = (ur0) dismissSlot;
                    PromptState prompt = (PromptState) promptState.getValue();
                    boolean actionChanged = composer.h(scope) | composer.h(playlistStorage);
                    Object actionSlot = composer.K();
                    if (actionChanged || actionSlot == emptyMarker) {
                        StorageAction storageAction = new StorageAction((byte) 0);
                        actionSlot = storageAction;
                        storageAction.scope = scope;
                        storageAction.storage = playlistStorage;
                        VarHandle.storeStoreFence();
                        composer.f0(actionSlot);
                    }
                    // Both branches return right after their group is closed. Code below this
                    // point belongs only to the main branch.
                    PromptContent.render(onDismiss, prompt, (wr0) actionSlot, ex2.c, composer, 3072);
                    composer.p(false);
                    return unit;
                }
                composer.V(-1451031948);
                composer.p(false);
                context.getApplicationContext();
                composer.V(-1450956030);
                composer.p(false);
                Object filterCacheSlot = composer.K();
                // The cache is created only on first composition and never rebuilt for a new
                // context.
                if (filterCacheSlot == emptyMarker) {
                    Object cacheLock = FilterCache.lock;
                    Context applicationContext = context.getApplicationContext();
                    FilterCache cache = new FilterCache();
                    filterCacheSlot = cache;
                    File cacheDir = applicationContext.getApplicationContext().getCacheDir();
                    // The filter cache lives in the app cache directory under the file name
                    // radio_browser_filters. The system may clear that directory.
                    cache.file = new File(cacheDir, "radio_browser_filters");
                    VarHandle.storeStoreFence();
                    composer.f0(filterCacheSlot);
                }
                FilterCache filterCache = (FilterCache) filterCacheSlot;
                pe0 drawerValue = pe0.Closed;
                ie0 drawer = px1.f(composer);
                xi2 playbackFlow = PlaybackService.stateFlow;
                // The collected playback state starts from the flow's current value, so the first
                // frame already has a snapshot and never a placeholder.
                yv1 playbackState = es1.t(playbackFlow, playbackFlow.getValue(), composer, 0, 0);
                Object stationsSlot = composer.K();
                hh0 emptyList = hh0.j;
                if (stationsSlot == emptyMarker) {
                    // The station list starts empty. With showAllSources true by default, all
                    // sources are offered anyway.
                    stationsSlot = kg1.y(emptyList);
                    composer.f0(stationsSlot);
                }
                yv1 stations = (yv1) stationsSlot;
                Object percentageSlot = composer.K();
                if (percentageSlot == emptyMarker) {
                    // The percentage state starts at 0.75.
                    percentageSlot = new r82(0.75F);
                    composer.f0(percentageSlot);
                }
                r82 percentageState = (r82) percentageSlot;
                Object offlineModeSlot = composer.K();
                if (offlineModeSlot == emptyMarker) {
                    offlineModeSlot = kg1.y(Boolean.TRUE);
                    composer.f0(offlineModeSlot);
                }
                yv1 offlineMode = (yv1) offlineModeSlot;
                Object compactLevelSlot = composer.K();
                if (compactLevelSlot == emptyMarker) {
                    // The compact level starts at 5.
                    compactLevelSlot = new s82(5);
                    composer.f0(compactLevelSlot);
                }
                s82 compactLevel = (s82) compactLevelSlot;
                Object selectedPlaylistSlot = composer.K();
                if (selectedPlaylistSlot == emptyMarker) {
                    // The selected playlist is seeded once from the stored selection value. Later
                    // changes to settings do not reseed it, because the slot is already filled.
                    selectedPlaylistSlot = kg1.y(playlistStorage.settings.selection.getValue());
                    composer.f0(selectedPlaylistSlot);
                }
                yv1 selectedPlaylist = (yv1) selectedPlaylistSlot;
                Object portraitModeSlot = composer.K();
                // Flags seeded with TRUE start enabled, and those seeded with falseValue start
                // disabled.
                if (portraitModeSlot == emptyMarker) {
                    portraitModeSlot = kg1.y(Boolean.TRUE);
                    composer.f0(portraitModeSlot);
                }
                yv1 portraitMode = (yv1) portraitModeSlot;
                Object editModeSlot = composer.K();
                if (editModeSlot == emptyMarker) {
                    editModeSlot = kg1.y(falseValue);
                    composer.f0(editModeSlot);
                }
                yv1 editMode = (yv1) editModeSlot;
                Object showAllSourcesSlot = composer.K();
                if (showAllSourcesSlot == emptyMarker) {
                    showAllSourcesSlot = kg1.y(Boolean.TRUE);
                    composer.f0(showAllSourcesSlot);
                }
                yv1 showAllSources = (yv1) showAllSourcesSlot;
                Object detailsExpandedSlot = composer.K();
                if (detailsExpandedSlot == emptyMarker) {
                    detailsExpandedSlot = kg1.y(Boolean.TRUE);
                    composer.f0(detailsExpandedSlot);
                }
                yv1 detailsExpanded = (yv1) detailsExpandedSlot;
                Object autoPlaySlot = composer.K();
                if (autoPlaySlot == emptyMarker) {
                    autoPlaySlot = kg1.y(Boolean.TRUE);
                    composer.f0(autoPlaySlot);
                }
                yv1 autoPlay = (yv1) autoPlaySlot;
                Object shuffleSlot = composer.K();
                if (shuffleSlot == emptyMarker) {
                    shuffleSlot = kg1.y(falseValue);
                    composer.f0(shuffleSlot);
                }
                yv1 shuffleEnabled = (yv1) shuffleSlot;
                Object showFlagsSlot = composer.K();
                if (showFlagsSlot == emptyMarker) {
                    showFlagsSlot = kg1.y(Boolean.TRUE);
                    composer.f0(showFlagsSlot);
                }
                yv1 showFlags = (yv1) showFlagsSlot;
                Object showBitrateSlot = composer.K();
                if (showBitrateSlot == emptyMarker) {
                    showBitrateSlot = kg1.y(Boolean.TRUE);
                    composer.f0(showBitrateSlot);
                }
                yv1 showBitrate = (yv1) showBitrateSlot;
                Object syncEnabledSlot = composer.K();
                if (syncEnabledSlot == emptyMarker) {
                    syncEnabledSlot = kg1.y(Boolean.TRUE);
                    composer.f0(syncEnabledSlot);
                }
                yv1 syncEnabled = (yv1) syncEnabledSlot;
                Object showTagsSlot = composer.K();
                if (showTagsSlot == emptyMarker) {
                    showTagsSlot = kg1.y(Boolean.TRUE);
                    composer.f0(showTagsSlot);
                }
                yv1 showTags = (yv1) showTagsSlot;
                Object showFavoritesSlot = composer.K();
                if (showFavoritesSlot == emptyMarker) {
                    showFavoritesSlot = kg1.y(Boolean.TRUE);
                    composer.f0(showFavoritesSlot);
                }
                yv1 showFavorites = (yv1) showFavoritesSlot;
                Object showLanguagesSlot = composer.K();
                if (showLanguagesSlot == emptyMarker) {
                    showLanguagesSlot = kg1.y(Boolean.TRUE);
                    composer.f0(showLanguagesSlot);
                }
                yv1 showLanguages = (yv1) showLanguagesSlot;
                Object syncPendingSlot = composer.K();
                if (syncPendingSlot == emptyMarker) {
                    syncPendingSlot = kg1.y(falseValue);
                    composer.f0(syncPendingSlot);
                }
                yv1 syncPending = (yv1) syncPendingSlot;
                Object bitrateRangeSlot = composer.K();
                if (bitrateRangeSlot == emptyMarker) {
                    // A null bitrate range means no range dialog is open.
                    bitrateRangeSlot = kg1.y(null);
                    composer.f0(bitrateRangeSlot);
                }
                yv1 bitrateRange = (yv1) bitrateRangeSlot;
                Object currentSourceSlot = composer.K();
                if (currentSourceSlot == emptyMarker) {
                    currentSourceSlot = kg1.y(SearchSource.Stations);
                    // Both the current and the target source start at Stations, which is in both
                    // possible source lists.
                    composer.f0(currentSourceSlot);
                }
                yv1 currentSource = (yv1) currentSourceSlot;
                Object targetSourceSlot = composer.K();
                if (targetSourceSlot == emptyMarker) {
                    targetSourceSlot = kg1.y(SearchSource.Stations);
                    composer.f0(targetSourceSlot);
                }
                yv1 targetSource = (yv1) targetSourceSlot;
                Object searchFiltersSlot = composer.K();
                if (searchFiltersSlot == emptyMarker) {
                    searchFiltersSlot = kg1.y(new SearchFilters());
                    composer.f0(searchFiltersSlot);
                }
                yv1 searchFilters = (yv1) searchFiltersSlot;
                Object countriesSlot = composer.K();
                if (countriesSlot == emptyMarker) {
                    countriesSlot = kg1.y(emptyList);
                    composer.f0(countriesSlot);
                }
                yv1 countries = (yv1) countriesSlot;
                Object languagesSlot = composer.K();
                if (languagesSlot == emptyMarker) {
                    languagesSlot = kg1.y(emptyList);
                    composer.f0(languagesSlot);
                }
                yv1 languages = (yv1) languagesSlot;
                Object selectedStationSlot = composer.K();
                if (selectedStationSlot == emptyMarker) {
                    selectedStationSlot = kg1.y(null);
                    composer.f0(selectedStationSlot);
                }
                yv1 selectedStation = (yv1) selectedStationSlot;
                Object loadingTasksSlot = composer.K();
                if (loadingTasksSlot == emptyMarker) {
                    // The loading task counter starts at 0.
                    loadingTasksSlot = new s82(0);
                    composer.f0(loadingTasksSlot);
                }
                s82 loadingTasks = (s82) loadingTasksSlot;
                Object editingNameSlot = composer.K();
                if (editingNameSlot == emptyMarker) {
                    editingNameSlot = kg1.y(null);
                    composer.f0(editingNameSlot);
                }
                yv1 editingName = (yv1) editingNameSlot;
                Object editingDescriptionSlot = composer.K();
                if (editingDescriptionSlot == emptyMarker) {
                    editingDescriptionSlot = kg1.y(null);
                    composer.f0(editingDescriptionSlot);
                }
                yv1 editingDescription = (yv1) editingDescriptionSlot;
                Object exportPayloadSlot = composer.K();
                if (exportPayloadSlot == emptyMarker) {
                    exportPayloadSlot = kg1.y(null);
                    composer.f0(exportPayloadSlot);
                }
                yv1 exportPayload = (yv1) exportPayloadSlot;
                Object importResultSlot = composer.K();
                if (importResultSlot == emptyMarker) {
                    importResultSlot = kg1.y(null);
                    composer.f0(importResultSlot);
                }
                yv1 importResult = (yv1) importResultSlot;
                Object searchStateSlot = composer.K();
                if (searchStateSlot == emptyMarker) {
                    SortOrder sortOrder = SortOrder.Clicks;
                    SortDirection sortDirection = SortDirection.Descending;
                    // The initial search has empty text fields, null in the two optional
                    // positions, and is sorted by clicks in descending order, with the trailing
                    // flag false.
                    searchStateSlot = kg1.y(new StationSearchState("", "", null, null, sortOrder, sortDirection, "", "", false));
                    composer.f0(searchStateSlot);
                }
                yv1 searchState = (yv1) searchStateSlot;
                Object availableLanguagesSlot = composer.K();
                if (availableLanguagesSlot == emptyMarker) {
                    availableLanguagesSlot = kg1.y(emptyList);
                    composer.f0(availableLanguagesSlot);
                }
                yv1 availableLanguages = (yv1) availableLanguagesSlot;
                Object exportModeSlot = composer.K();
                if (exportModeSlot == emptyMarker) {
                    exportModeSlot = kg1.y(falseValue);
                    composer.f0(exportModeSlot);
                }
                yv1 isExportMode = (yv1) exportModeSlot;
                Object locationDialogSlot = composer.K();
                if (locationDialogSlot == emptyMarker) {
                    locationDialogSlot = kg1.y(falseValue);
                    composer.f0(locationDialogSlot);
                }
                yv1 showLocationPermissionDialog = (yv1) locationDialogSlot;
                Object gpsDialogSlot = composer.K();
                if (gpsDialogSlot == emptyMarker) {
                    gpsDialogSlot = kg1.y(falseValue);
                    composer.f0(gpsDialogSlot);
                }
                yv1 showGpsRequestDialog = (yv1) gpsDialogSlot;
                Object exportDataSlot = composer.K();
                if (exportDataSlot == emptyMarker) {
                    exportDataSlot = kg1.y(null);
                    composer.f0(exportDataSlot);
                }
                yv1 exportData = (yv1) exportDataSlot;
                Object statusMessageSlot = composer.K();
                if (statusMessageSlot == emptyMarker) {
                    statusMessageSlot = kg1.y(null);
                    composer.f0(statusMessageSlot);
                }
                yv1 statusMessage = (yv1) statusMessageSlot;
                Object selectedCountriesSlot = composer.K();
                if (selectedCountriesSlot == emptyMarker) {
                    selectedCountriesSlot = kg1.y(emptyList);
                    composer.f0(selectedCountriesSlot);
                }
                yv1 selectedCountries = (yv1) selectedCountriesSlot;
                Object selectedLanguagesSlot = composer.K();
                if (selectedLanguagesSlot == emptyMarker) {
                    selectedLanguagesSlot = kg1.y(emptyList);
                    composer.f0(selectedLanguagesSlot);
                }
                yv1 selectedLanguages = (yv1) selectedLanguagesSlot;
                Object selectedTagsSlot = composer.K();
                if (selectedTagsSlot == emptyMarker) {
                    selectedTagsSlot = kg1.y(null);
                    composer.f0(selectedTagsSlot);
                }
                yv1 selectedTags = (yv1) selectedTagsSlot;
                Object countryNotFoundSlot = composer.K();
                if (countryNotFoundSlot == emptyMarker) {
                    countryNotFoundSlot = kg1.y(falseValue);
                    composer.f0(countryNotFoundSlot);
                }
                yv1 showCountryNotFoundDialog = (yv1) countryNotFoundSlot;
                Object tagNotFoundSlot = composer.K();
                if (tagNotFoundSlot == emptyMarker) {
                    tagNotFoundSlot = kg1.y(falseValue);
                    composer.f0(tagNotFoundSlot);
                }
                yv1 showTagNotFoundDialog = (yv1) tagNotFoundSlot;

                // All sources are offered when enabled or when any station is flagged; otherwise only stations.
                List sources;
                // This block must assign sources on every path before it is read below. Each break
                // lands past a single assignment, so a new branch needs its own assignment before
                // it breaks out.
                resolveSources: {
                    if (!(Boolean) showAllSources.getValue()) {
                        List stationList = (List) stations.getValue();
                        checkStations: {
                            // The scan only runs for a non-empty list. The first station with
                            // isFavorite set exits the loop and offers every source. If the
                            // iterator runs out first, control leaves checkStations and only
                            // Stations is offered, so an empty list also ends up with Stations
                            // alone.
                            if (stationList == null || !stationList.isEmpty()) {
                                Iterator iterator = stationList.iterator();
                                Object item;
                                do {
                                    if (!iterator.hasNext()) {
                                        break checkStations;
                                    }
                                    item = iterator.next();
                                } while (!((StationItem) item).isFavorite);
                                sources = SearchSource.allSources;
                                break resolveSources;
                            }
                        }
                        sources = hr3.G(SearchSource.Stations);
                    } else {
                        sources = SearchSource.allSources;
                    }
                }
                // The StationsSource is rebuilt whenever the resolved list differs. This lets the
                // pager pick up a switch between all sources and Stations only.
                boolean sourcesChanged = composer.h(sources);
                Object sourcesSlot = composer.K();
                if (sourcesChanged || sourcesSlot == emptyMarker) {
                    StationsSource stationsSource = new StationsSource((byte) 1);
                    sourcesSlot = stationsSource;
                    stationsSource.sources = sources;
                    VarHandle.storeStoreFence();
                    composer.f0(sourcesSlot);
                }
                v70 pager = c82.b((ur0) sourcesSlot, composer, 0);
                SearchSource current = (SearchSource) currentSource.getValue();
                // The page-state object depends on the pager, the source list and the ordinal of
                // the current source. A change in any of them makes a new derived state.
                boolean pageChanged = composer.f(pager) | composer.f(sources) | composer.d(current.ordinal());
                Object pageStateSlot = composer.K();
                if (pageChanged || pageStateSlot == emptyMarker) {
                    SourcePageState resolver = new SourcePageState((byte) 9);
                    resolver.sources = sources;
                    resolver.pager = pager;
                    resolver.currentSource = currentSource;
                    VarHandle.storeStoreFence();
                    // The resolver is wrapped by vy2.b before it is stored. The stored slot
                    // therefore holds the wrapped object, which is read back as q03, and never the
                    // resolver itself.
                    pageStateSlot = vy2.b(resolver);
                    composer.f0(pageStateSlot);
                }
                q03 pageState = (q03) pageStateSlot;
                SearchSource selectedSource = (SearchSource) currentSource.getValue();

                // These change callbacks capture only their own state holders. Each one is built
                // once and never rebuilt.
                Object stationsActionSlot = composer.K();
                if (stationsActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 17);
                    stationsActionSlot = action;
                    action.state = stations;
                    VarHandle.storeStoreFence();
                    composer.f0(stationsActionSlot);
                }
                wr0 onStationsChange = (wr0) stationsActionSlot;
                Object percentageActionSlot = composer.K();
                if (percentageActionSlot == emptyMarker) {
                    UiEvent event = new UiEvent((byte) 3);
                    percentageActionSlot = event;
                    event.target = percentageState;
                    VarHandle.storeStoreFence();
                    composer.f0(percentageActionSlot);
                }
                wr0 onPercentageChange = (wr0) percentageActionSlot;
                Object offlineActionSlot = composer.K();
                if (offlineActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 19);
                    offlineActionSlot = action;
                    action.state = offlineMode;
                    VarHandle.storeStoreFence();
                    composer.f0(offlineActionSlot);
                }
                wr0 onOfflineModeChange = (wr0) offlineActionSlot;
                Object compactActionSlot = composer.K();
                if (compactActionSlot == emptyMarker) {
                    UiEvent event = new UiEvent((byte) 4);
                    compactActionSlot = event;
                    event.target = compactLevel;
                    VarHandle.storeStoreFence();
                    composer.f0(compactActionSlot);
                }
                wr0 onCompactLevelChange = (wr0) compactActionSlot;
                Object playlistActionSlot = composer.K();
                if (playlistActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 20);
                    playlistActionSlot = action;
                    action.state = selectedPlaylist;
                    VarHandle.storeStoreFence();
                    composer.f0(playlistActionSlot);
                }
                wr0 onPlaylistChange = (wr0) playlistActionSlot;
                Object portraitActionSlot = composer.K();
                if (portraitActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 18);
                    portraitActionSlot = action;
                    action.state = portraitMode;
                    VarHandle.storeStoreFence();
                    composer.f0(portraitActionSlot);
                }
                wr0 onPortraitModeChange = (wr0) portraitActionSlot;
                Object allSourcesActionSlot = composer.K();
                if (allSourcesActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 21);
                    allSourcesActionSlot = action;
                    action.state = showAllSources;
                    VarHandle.storeStoreFence();
                    composer.f0(allSourcesActionSlot);
                }
                wr0 onShowAllSourcesChange = (wr0) allSourcesActionSlot;
                Object detailsActionSlot = composer.K();
                if (detailsActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 23);
                    detailsActionSlot = action;
                    action.state = detailsExpanded;
                    VarHandle.storeStoreFence();
                    composer.f0(detailsActionSlot);
                }
                wr0 onDetailsExpandedChange = (wr0) detailsActionSlot;
                Object autoPlayActionSlot = composer.K();
                if (autoPlayActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 24);
                    autoPlayActionSlot = action;
                    action.state = autoPlay;
                    VarHandle.storeStoreFence();
                    composer.f0(autoPlayActionSlot);
                }
                wr0 onAutoPlayChange = (wr0) autoPlayActionSlot;
                Object shuffleActionSlot = composer.K();
                if (shuffleActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 26);
                    shuffleActionSlot = action;
                    action.state = shuffleEnabled;
                    VarHandle.storeStoreFence();
                    composer.f0(shuffleActionSlot);
                }
                wr0 onShuffleChange = (wr0) shuffleActionSlot;
                Object flagsActionSlot = composer.K();
                if (flagsActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 27);
                    flagsActionSlot = action;
                    action.state = showFlags;
                    VarHandle.storeStoreFence();
                    composer.f0(flagsActionSlot);
                }
                wr0 onShowFlagsChange = (wr0) flagsActionSlot;
                Object bitrateActionSlot = composer.K();
                if (bitrateActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 29);
                    bitrateActionSlot = action;
                    action.state = showBitrate;
                    VarHandle.storeStoreFence();
                    composer.f0(bitrateActionSlot);
                }
                wr0 onShowBitrateChange = (wr0) bitrateActionSlot;
                Object syncActionSlot = composer.K();
                if (syncActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 6);
                    syncActionSlot = action;
                    action.state = syncEnabled;
                    VarHandle.storeStoreFence();
                    composer.f0(syncActionSlot);
                }
                wr0 onSyncChange = (wr0) syncActionSlot;
                Object tagsActionSlot = composer.K();
                if (tagsActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 7);
                    tagsActionSlot = action;
                    action.state = showTags;
                    VarHandle.storeStoreFence();
                    composer.f0(tagsActionSlot);
                }
                wr0 onShowTagsChange = (wr0) tagsActionSlot;
                Object favoritesActionSlot = composer.K();
                if (favoritesActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 8);
                    favoritesActionSlot = action;
                    action.state = showFavorites;
                    VarHandle.storeStoreFence();
                    composer.f0(favoritesActionSlot);
                }
                wr0 onShowFavoritesChange = (wr0) favoritesActionSlot;
                Object languagesActionSlot = composer.K();
                if (languagesActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 9);
                    languagesActionSlot = action;
                    action.state = showLanguages;
                    VarHandle.storeStoreFence();
                    composer.f0(languagesActionSlot);
                }
                wr0 onShowLanguagesChange = (wr0) languagesActionSlot;
                Object syncPendingActionSlot = composer.K();
                if (syncPendingActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 10);
                    syncPendingActionSlot = action;
                    action.state = syncPending;
                    VarHandle.storeStoreFence();
                    composer.f0(syncPendingActionSlot);
                }
                wr0 onSyncPendingChange = (wr0) syncPendingActionSlot;
                Object targetSourceActionSlot = composer.K();
                if (targetSourceActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 11);
                    targetSourceActionSlot = action;
                    action.state = targetSource;
                    VarHandle.storeStoreFence();
                    composer.f0(targetSourceActionSlot);
                }
                wr0 onTargetSourceChange = (wr0) targetSourceActionSlot;
                Object currentSourceActionSlot = composer.K();
                if (currentSourceActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 12);
                    currentSourceActionSlot = action;
                    action.state = currentSource;
                    VarHandle.storeStoreFence();
                    composer.f0(currentSourceActionSlot);
                }
                wr0 onCurrentSourceChange = (wr0) currentSourceActionSlot;
                Object filtersActionSlot = composer.K();
                if (filtersActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 13);
                    filtersActionSlot = action;
                    action.state = searchFilters;
                    VarHandle.storeStoreFence();
                    composer.f0(filtersActionSlot);
                }
                wr0 onSearchFiltersChange = (wr0) filtersActionSlot;
                Object countriesActionSlot = composer.K();
                if (countriesActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 14);
                    countriesActionSlot = action;
                    action.state = countries;
                    VarHandle.storeStoreFence();
                    composer.f0(countriesActionSlot);
                }
                wr0 onCountriesChange = (wr0) countriesActionSlot;
                Object languageListActionSlot = composer.K();
                if (languageListActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 15);
                    languageListActionSlot = action;
                    action.state = languages;
                    VarHandle.storeStoreFence();
                    composer.f0(languageListActionSlot);
                }
                wr0 onLanguagesChange = (wr0) languageListActionSlot;
                Object descriptionActionSlot = composer.K();
                if (descriptionActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 16);
                    descriptionActionSlot = action;
                    action.state = editingDescription;
                    VarHandle.storeStoreFence();
                    composer.f0(descriptionActionSlot);
                }
                // The callbacks follow the same order as the parameters of sourceTabs. Reordering
                // either side swaps the handlers.
                BrowserScreens.sourceTabs(playlistStorage, selectedSource, sources, onStationsChange, onPercentageChange,
                        onOfflineModeChange, onCompactLevelChange, onPlaylistChange, onPortraitModeChange, onShowAllSourcesChange,
                        onDetailsExpandedChange, onAutoPlayChange, onShuffleChange, onShowFlagsChange, onShowBitrateChange,
                        onSyncChange, onShowTagsChange, onShowFavoritesChange, onShowLanguagesChange, onSyncPendingChange,
                        onTargetSourceChange, onCurrentSourceChange, onSearchFiltersChange, onCountriesChange, onLanguagesChange,
                        (wr0) descriptionActionSlot, composer, 920349704);

                // Each export launcher gets a new contract with its MIME type on every pass. Only
                // the callback is remembered.
                r3 jsonContract = new r3();
                jsonContract.o = "application/json";
                boolean jsonExportChanged = composer.h(scope) | composer.h(context) | composer.h(resources);
                Object jsonExportSlot = composer.K();
                if (jsonExportChanged || jsonExportSlot == emptyMarker) {
                    ExportCallback exportCallback = new ExportCallback((byte) 0);
                    jsonExportSlot = exportCallback;
                    exportCallback.resources = resources;
                    exportCallback.scope = scope;
                    // Both export callbacks read the same exportPayload state. The byte passed to
                    // the constructor selects JSON or plain text.
                    exportCallback.payload = exportPayload;
                    exportCallback.context = context;
                    VarHandle.storeStoreFence();
                    composer.f0(jsonExportSlot);
                }
                mg1 jsonExportLauncher = e41.C(jsonContract, (wr0) jsonExportSlot, composer);
                r3 textContract = new r3();
                textContract.o = "text/plain";
                boolean textExportChanged = composer.h(scope) | composer.h(context) | composer.h(resources);
                Object textExportSlot = composer.K();
                if (textExportChanged || textExportSlot == emptyMarker) {
                    ExportCallback exportCallback = new ExportCallback((byte) 1);
                    textExportSlot = exportCallback;
                    exportCallback.resources = resources;
                    exportCallback.scope = scope;
                    exportCallback.payload = exportPayload;
                    exportCallback.context = context;
                    VarHandle.storeStoreFence();
                    composer.f0(textExportSlot);
                }
                mg1 textExportLauncher = e41.C(textContract, (wr0) textExportSlot, composer);
                s3 importContract = new s3();
                // The import callback is rebuilt when the playback state object or any captured
                // dependency changes.
                boolean importChanged = composer.h(scope) | composer.h(context) | composer.f(playbackState)
                        | composer.h(playlistStorage) | composer.h(resources);
                Object importSlot = composer.K();
                if (importChanged || importSlot == emptyMarker) {
                    ResultsCallback resultsCallback = new ResultsCallback();
                    importSlot = resultsCallback;
                    resultsCallback.scope = scope;
                    resultsCallback.context = context;
                    resultsCallback.showFavorites = showFavorites;
                    resultsCallback.importResult = importResult;
                    resultsCallback.stations = stations;
                    resultsCallback.searchFilters = searchFilters;
                    resultsCallback.countries = countries;
                    resultsCallback.languages = languages;
                    resultsCallback.selectedStation = selectedStation;
                    resultsCallback.playbackState = playbackState;
                    resultsCallback.storage = playlistStorage;
                    resultsCallback.resources = resources;
                    VarHandle.storeStoreFence();
                    composer.f0(importSlot);
                }
                mg1 importLauncher = e41.C(importContract, (wr0) importSlot, composer);

                String pendingUrl = ((PlaybackSnapshot) playbackState.getValue()).pendingUrl;
                boolean loadChanged = composer.f(playbackState) | composer.h(context) | composer.h(resources);
                Object loadSlot = composer.K();
                if (loadChanged || loadSlot == emptyMarker) {
                    loadSlot = new LoadStationsCoroutine(playbackState, context, resources, statusMessage, null);
                    composer.f0(loadSlot);
                }
                // This load effect is keyed by the pending URL of the playback snapshot, so each
                // new URL restarts it.
                xp.e((ks0) loadSlot, composer, pendingUrl);
                SearchSource filterSource = (SearchSource) currentSource.getValue();
                // Each restart of this coroutine sees the latest filter cache and resources.
                boolean filtersChanged = composer.h(scope) | composer.h(filterCache) | composer.h(context) | composer.h(resources);
                Object filtersSlot = composer.K();
                if (filtersChanged || filtersSlot == emptyMarker) {
                    filtersSlot = new UpdateFiltersCoroutine(currentSource, showTagNotFoundDialog, scope, selectedTags,
                            showCountryNotFoundDialog, filterCache, context, resources, selectedCountries, selectedLanguages,
                            statusMessage, null);
                    composer.f0(filtersSlot);
                }
                // This effect is keyed by the current source, so it restarts when the source
                // changes. It is also rebuilt when the scope, cache, context or resources change.
                xp.e((ks0) filtersSlot, composer, filterSource);
                SearchSource searchSource = (SearchSource) currentSource.getValue();
                boolean searchChanged = composer.h(sources) | composer.h(scope) | composer.h(playlistStorage);
                Object searchSlot = composer.K();
                if (searchChanged || searchSlot == emptyMarker) {
                    SearchCoroutine searchCoroutine = new SearchCoroutine(sources, currentSource, scope, targetSource, playlistStorage, null);
                    // The coroutine is stored before the local is updated. The slot and the local
                    // end up holding the same instance.
                    composer.f0(searchCoroutine);
                    searchSlot = searchCoroutine;
                }
                // The search effect is keyed by both the source list and the current source.
                xp.f(sources, searchSource, (ks0) searchSlot, composer);
                SearchSource syncSource = (SearchSource) currentSource.getValue();
                Boolean syncValue = (Boolean) syncEnabled.getValue();
                boolean stationActionChanged = composer.h(playlistStorage);
                Object stationActionSlot = composer.K();
                if (stationActionChanged || stationActionSlot == emptyMarker) {
                    StationActionCoroutine stationCoroutine = new StationActionCoroutine(playlistStorage, currentSource, syncEnabled, syncPending, null, (byte) 5);
                    composer.f0(stationCoroutine);
                    stationActionSlot = stationCoroutine;
                }
                // The sync effect is keyed by the current source and the syncEnabled value, so
                // toggling sync restarts it.
                xp.f(syncSource, syncValue, (ks0) stationActionSlot, composer);
                SearchSource pageSource = (SearchSource) currentSource.getValue();
                boolean selectionChanged = composer.h(sources) | composer.h(scope) | composer.h(playlistStorage);
                Object selectionSlot = composer.K();
                if (selectionChanged || selectionSlot == emptyMarker) {
                    SelectionCallback selectionCallback = new SelectionCallback((byte) 4);
                    selectionSlot = selectionCallback;
                    selectionCallback.sources = sources;
                    selectionCallback.currentSource = currentSource;
                    selectionCallback.scope = scope;
                    selectionCallback.targetSource = targetSource;
                    selectionCallback.storage = playlistStorage;
                    VarHandle.storeStoreFence();
                    composer.f0(selectionSlot);
                }
                PageEffects.syncPages(pager, sources, pageSource, (wr0) selectionSlot, composer, 0);
                // Back handling stays active while the drawer is open, while a station is
                // selected, or while the current source is not among the offered sources. That
                // last case can happen after the list shrinks to Stations only.
                boolean backHandlerEnabled = drawer.c() || (StationSelection) selectedStation.getValue() != null
                        || !sources.contains((SearchSource) currentSource.getValue());
                boolean backChanged = composer.f(drawer) | composer.h(scope);
                Object backSlot = composer.K();
                if (backChanged || backSlot == emptyMarker) {
                    ScaffoldCallback drawerCallback = new ScaffoldCallback((byte) 1);
                    backSlot = drawerCallback;
                    drawerCallback.drawer = drawer;
                    drawerCallback.scope = scope;
                    drawerCallback.selectedStation = selectedStation;
                    drawerCallback.targetSource = targetSource;
                    drawerCallback.currentSource = currentSource;
                    VarHandle.storeStoreFence();
                    composer.f0(backSlot);
                }
                e41.a(backHandlerEnabled, (ur0) backSlot, composer, 0);

                // The open state is read after the back handler is registered, and it feeds the
                // drawer call.
                boolean drawerOpen = drawer.c();
                TagStatsContent drawerContent = new TagStatsContent();
                drawerContent.drawer = drawer;
                drawerContent.scope = scope;
                drawerContent.storage = playlistStorage;
                drawerContent.context = context;
                drawerContent.resources = resources;
                drawerContent.currentSource = currentSource;
                drawerContent.messageState = messageState;
                drawerContent.targetSource = targetSource;
                VarHandle.storeStoreFence();
                // The drawer and screen contents are built anew on every pass, so they capture the
                // current state holders.
                ew drawerLambda = vi1.Y(-1459135001, drawerContent, composer);
                UserStatsContent screenContent = new UserStatsContent();
                screenContent.sources = sources;
                screenContent.scope = scope;
                screenContent.storage = playlistStorage;
                screenContent.drawer = drawer;
                screenContent.currentSource = currentSource;
                screenContent.pageState = pageState;
                screenContent.searchFilters = searchFilters;
                screenContent.selectedStation = selectedStation;
                screenContent.targetSource = targetSource;
                screenContent.stations = stations;
                screenContent.languages = languages;
                screenContent.countries = countries;
                screenContent.availableLanguages = availableLanguages;
                screenContent.showFavorites = showFavorites;
                screenContent.showTags = showTags;
                screenContent.bitrateRange = bitrateRange;
                screenContent.showTagNotFoundDialog = showTagNotFoundDialog;
                screenContent.isExportMode = isExportMode;
                screenContent.playbackState = playbackState;
                screenContent.context = context;
                screenContent.resources = resources;
                screenContent.percentageState = percentageState;
                screenContent.autoPlay = autoPlay;
                screenContent.shuffleEnabled = shuffleEnabled;
                screenContent.showFlags = showFlags;
                screenContent.syncPending = syncPending;
                screenContent.offlineMode = offlineMode;
                screenContent.editingDescription = editingDescription;
                screenContent.showBitrate = showBitrate;
                screenContent.editingName = editingName;
                screenContent.loadingTasks = loadingTasks;
                screenContent.pager = pager;
                screenContent.jsonExportLauncher = jsonExportLauncher;
                screenContent.textExportLauncher = textExportLauncher;
                screenContent.importLauncher = importLauncher;
                screenContent.filterCache = filterCache;
                screenContent.sourceKey = sourceKey;
                screenContent.portraitMode = portraitMode;
                screenContent.exportPayload = exportPayload;
                screenContent.searchState = searchState;
                screenContent.selectedCountries = selectedCountries;
                screenContent.selectedLanguages = selectedLanguages;
                screenContent.showLocationPermissionDialog = showLocationPermissionDialog;
                screenContent.showGpsRequestDialog = showGpsRequestDialog;
                screenContent.statusMessage = statusMessage;
                screenContent.showCountryNotFoundDialog = showCountryNotFoundDialog;
                screenContent.exportData = exportData;
                screenContent.promptState = promptState;
                screenContent.compactLevel = compactLevel;
                screenContent.selectedPlaylist = selectedPlaylist;
                screenContent.editMode = editMode;
                screenContent.showAllSources = showAllSources;
                screenContent.detailsExpanded = detailsExpanded;
                screenContent.syncEnabled = syncEnabled;
                screenContent.showLanguages = showLanguages;
                screenContent.selectedTags = selectedTags;
                VarHandle.storeStoreFence();
                px1.c(drawerLambda, null, drawer, drawerOpen, 0L, vi1.Y(-1285015316, screenContent, composer), composer, 196614);

                ImportResult pendingImport = (ImportResult) importResult.getValue();
                // The import dialog appears only while an import result is pending. Its item count
                // is passed as the dialog size.
                if (pendingImport == null) {
                    composer.V(-1400860154);
                    composer.p(false);
                } else {
                    composer.V(-1400860153);
                    int size = pendingImport.items.size();
                    boolean confirmChanged = composer.f(playbackState) | composer.h(context) | composer.h(scope)
                            | composer.h(playlistStorage) | composer.h(resources);
                    Object confirmSlot = composer.K();
                    if (confirmChanged || confirmSlot == emptyMarker) {
                        TagsAction tagsAction = new TagsAction(scope, importResult, stations, searchFilters, countries,
                                languages, selectedStation, playbackState, playlistStorage, context, resources);
                        composer.f0(tagsAction);
                        confirmSlot = tagsAction;
                    }
                    wr0 onConfirm = (wr0) confirmSlot;
                    Object importDismissSlot = composer.K();
                    if (importDismissSlot == emptyMarker) {
                        ClickCallback dismissCallback = new ClickCallback((byte) 9);
                        importDismissSlot = dismissCallback;
                        dismissCallback.state = importResult;
                        VarHandle.storeStoreFence();
                        composer.f0(importDismissSlot);
                    }
                    BrowserScreens.importDialog(size, onConfirm, (ur0) importDismissSlot, null, composer, 384);
                    composer.p(false);
                }
                String message = (String) statusMessage.getValue();
                // A non-null status message shows a dialog. Its dismiss callback is bound to
                // statusMessage.
                if (message == null) {
                    composer.V(-1400604869);
                    composer.p(false);
                } else {
                    composer.V(-1400604868);
                    Object messageDismissSlot = composer.K();
                    if (messageDismissSlot == emptyMarker) {
                        ClickCallback dismissCallback = new ClickCallback((byte) 10);
                        messageDismissSlot = dismissCallback;
                        dismissCallback.state = statusMessage;
                        VarHandle.storeStoreFence();
                        composer.f0(messageDismissSlot);
                    }
                    BrowserScreens.messageDialog(message, (ur0) messageDismissSlot, null, composer, 48);
                    composer.p(false);
                }
                BitrateRange range = (BitrateRange) bitrateRange.getValue();
                // With no pending bitrate range, the pass ends here and the range dialog slots are
                // not created.
                if (range == null) {
                    composer.V(-1400349708);
                    composer.p(false);
                    return unit;
                }
                Number value = range.value;
                composer.V(-1400349707);
                // A range without a value still shows the dialog, marked not visible, and gets no
                // apply callback.
                boolean isVisible = value != null;
                boolean isExpanded = (Boolean) detailsExpanded.getValue();
                Object rangeDismissSlot = composer.K();
                if (rangeDismissSlot == emptyMarker) {
                    ClickCallback dismissCallback = new ClickCallback((byte) 11);
                    rangeDismissSlot = dismissCallback;
                    dismissCallback.state = bitrateRange;
                    VarHandle.storeStoreFence();
                    composer.f0(rangeDismissSlot);
                }
                ur0 onDismissRange = (ur0) rangeDismissSlot;
                ur0 onApplyBitrate;
                // onApplyBitrate stays null here. Callers of bitrateDialog must accept a null
                // apply action.
                if (value == null) {
                    composer.V(464606508);
                    composer.p(false);
                    onApplyBitrate = null;
                } else {
                    composer.V(464606509);
                    int bitrate = value.intValue();
                    boolean applyChanged = composer.h(context) | composer.h(resources) | composer.h(scope)
                            | composer.h(filterCache) | composer.h(playlistStorage) | composer.d(bitrate);
                    Object applySlot = composer.K();
                    if (applyChanged || applySlot == emptyMarker) {
                        PlayCallback playCallback = new PlayCallback();
                        applySlot = playCallback;
                        playCallback.bitrate = bitrate;
                        playCallback.context = context;
                        playCallback.resources = resources;
                        playCallback.scope = scope;
                        playCallback.stations = stations;
                        playCallback.filterCache = filterCache;
                        playCallback.storage = playlistStorage;
                        VarHandle.storeStoreFence();
                        composer.f0(applySlot);
                    }
                    onApplyBitrate = (ur0) applySlot;
                    composer.p(false);
                }
                // The retry action depends on the current range instance, so each new range gets a
                // new action.
                boolean retryChanged = composer.h(range) | composer.f(playbackState) | composer.h(context)
                        | composer.h(scope) | composer.h(playlistStorage);
                Object retrySlot = composer.K();
                if (retryChanged || retrySlot == emptyMarker) {
                    ActionRetry retryAction = new ActionRetry((byte) 0);
                    retrySlot = retryAction;
                    retryAction.range = range;
                    retryAction.context = context;
                    retryAction.scope = scope;
                    retryAction.stations = stations;
                    retryAction.playbackState = playbackState;
                    retryAction.storage = playlistStorage;
                    retryAction.rangeState = bitrateRange;
                    VarHandle.storeStoreFence();
                    composer.f0(retrySlot);
                }
                ur0 onRetry = (ur0) retrySlot;
                // The error content is rebuilt per range, scope, storage or cache.
                boolean contentChanged = composer.h(range) | composer.h(scope) | composer.h(playlistStorage) | composer.h(filterCache);
                Object contentSlot = composer.K();
                if (contentChanged || contentSlot == emptyMarker) {
                    ErrorContent errorContent = new ErrorContent((byte) 0);
                    contentSlot = errorContent;
                    errorContent.range = range;
                    errorContent.scope = scope;
                    errorContent.showFavorites = showFavorites;
                    errorContent.stations = stations;
                    errorContent.storage = playlistStorage;
                    errorContent.portraitMode = portraitMode;
                    errorContent.filterCache = filterCache;
                    errorContent.rangeState = bitrateRange;
                    VarHandle.storeStoreFence();
                    composer.f0(contentSlot);
                }
                DialogResources.bitrateDialog(range, isVisible, isExpanded, onDismissRange, onApplyBitrate, onRetry, (ls0) contentSlot, composer, 3072);
                composer.p(false);
                return unit;
            }
            composer.V(-1451715312);
            // This is the loading branch, shown until the ready conditions above hold.
            rl.a(bg.y(ex2.c, li2.b(composer), x7.h), composer, 0);
            composer.p(false);
            return unit;
        }
        // This runs only when composition is skipped, and it keeps the previous output.
        composer.Q();
        return unit;
    }

    /**
     * This passes the search sheet inputs straight to bg.q. Here context holds the search state
     * and viewModel holds the source list.
     */
    private final Object composeSearchSheet(et0 composer, int changed) {
        StationSearchState searchState = (StationSearchState) this.context;
        List sources = (List) this.viewModel;
        List options = (List) this.isReady;
        boolean flag = this.flag;
        wr0 onChange = (wr0) this.stateList;
        ur0 onDismiss = (ur0) this.extraState;
        rs1 modifier = (rs1) this.sourceKey;
        // The changed mask from the caller is ignored, and a fixed mask of kr1.w(1) is passed on.
        bg.q(searchState, sources, options, flag, onChange, onDismiss, modifier, composer, kr1.w(1));
        return bk3.a;
    }

    /**
     * This lays out a full-width row with a cancel button, a weighted spacer and a save button.
     */
    private final Object composeEditorActions(et0 composer, int changed) {
        yx nodeFactory = n71.Y;
        os1 modifierCompanion = os1.j;
        js2 emptyMarker = fx.a;
        bk3 unit = bk3.a;
        ur0 onCancel = (ur0) this.context;
        boolean flag = this.flag;
        ls0 onSave = (ls0) this.viewModel;
        String name = (String) this.extraState;
        String url = (String) this.sourceKey;
        yv1 nameState = (yv1) this.isReady;
        yv1 urlState = (yv1) this.stateList;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            ok alignment = y4.u;
            rs1 rowModifier = ex2.b(modifierCompanion, 1.0F);
            nn2 measurePolicy = mn2.a(hr3.a, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            ia2 localMap = composer.l();
            rs1 materializedModifier = x7.S(composer, rowModifier);
            composer.Y();
            // When composer.S is set, a new node is created. Otherwise the existing one is reused
            // before its properties are set.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            qj1.L(y4.F, composer, measurePolicy);
            qj1.L(y4.E, composer, localMap);
            Integer hash = hashCode;
            qj1.L(y4.G, composer, hash);
            qj1.K(composer);
            qj1.L(y4.D, composer, materializedModifier);
            bj3.t(DialogResources.string(R.string.action_cancel, new Object[0], composer), onCancel, null, false, composer, 0, 12);
            // The weight of 1 with fill pushes the save button to the end of the row.
            yh1.d(composer, new c81(1.0F, true));
            String saveLabel = DialogResources.string(R.string.station_editor_save, new Object[0], composer);
            // The save handler is rebuilt when the flag, the callbacks, the names or the state
            // holders change, so it never saves stale values.
            boolean saveChanged = composer.g(flag) | composer.f(onSave) | composer.f(name) | composer.f(url)
                    | composer.f(nameState) | composer.f(urlState);
            Object saveSlot = composer.K();
            if (saveChanged || saveSlot == emptyMarker) {
                SaveHandler saveHandler = new SaveHandler();
                saveSlot = saveHandler;
                saveHandler.flag = flag;
                saveHandler.onSave = onSave;
                saveHandler.name = name;
                saveHandler.url = url;
                saveHandler.nameState = nameState;
                saveHandler.urlState = urlState;
                VarHandle.storeStoreFence();
                composer.f0(saveSlot);
            }
            bj3.r(saveLabel, (ur0) saveSlot, null, false, composer, 0, 12);
            // This closes the row node opened above. The true argument marks a node group.
            composer.p(true);
        } else {
            composer.Q();
        }
        return unit;
    }

    /**
     * This builds a scrolling column of the name, URL and description fields, with a read-only
     * stream info field when one is present.
     */
    private final Object composeEditorFields(et0 composer, int changed) {
        yx nodeFactory = n71.Y;
        os1 modifierCompanion = os1.j;
        js2 emptyMarker = fx.a;
        bk3 unit = bk3.a;
        yv1 nameState = (yv1) this.isReady;
        zb3 textStyle = (zb3) this.context;
        boolean flag = this.flag;
        yv1 urlState = (yv1) this.stateList;
        yv1 validState = (yv1) this.extraState;
        yv1 descriptionState = (yv1) this.viewModel;
        String streamInfo = (String) this.sourceKey;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            // The fields are spaced 13 apart.
            ke spacing = hr3.Q(13.0F);
            rs1 scrollModifier = ln.N(modifierCompanion, ln.G(composer));
            iu measurePolicy = gu.a(spacing, y4.w, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            ia2 localMap = composer.l();
            rs1 materializedModifier = x7.S(composer, scrollModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            qj1.L(y4.F, composer, measurePolicy);
            qj1.L(y4.E, composer, localMap);
            Integer hash = hashCode;
            qj1.L(y4.G, composer, hash);
            qj1.K(composer);
            qj1.L(y4.D, composer, materializedModifier);

            String name = (String) nameState.getValue();
            // Every field uses the same modifier and takes the full width.
            rs1 nameModifier = ex2.b(ex2.e(modifierCompanion, 62.0F, 0.0F, 2), 1.0F);
            boolean nameChanged = composer.f(nameState);
            Object nameActionSlot = composer.K();
            if (nameChanged || nameActionSlot == emptyMarker) {
                TextChangeAction textChangeAction = new TextChangeAction((byte) 3);
                nameActionSlot = textChangeAction;
                textChangeAction.state = nameState;
                VarHandle.storeStoreFence();
                composer.f0(nameActionSlot);
            }
            yh1.b(name, (wr0) nameActionSlot, nameModifier, false, false, null, vi1.j, null, null, null, false, null, null,
                    null, false, 3, 1, null, textStyle, composer, 1572864, 918552576, 3276728);

            String url = (String) urlState.getValue();
            // The URL shows an error only when validState holds true and flag is false.
            // supportingText follows the same rule.
            boolean isError = (Boolean) validState.getValue() && !flag;
            ew supportingText = ((Boolean) validState.getValue()).booleanValue() && !flag ? vi1.k : null;
            g61 keyboardOptions = new g61(5, 0, 123);
            rs1 urlModifier = ex2.b(ex2.e(modifierCompanion, 62.0F, 0.0F, 2), 1.0F);
            boolean urlChanged = composer.f(urlState) | composer.f(validState);
            Object urlActionSlot = composer.K();
            if (urlChanged || urlActionSlot == emptyMarker) {
                // The URL callback updates the text and the validity state together.
                BooleanAction booleanAction = new BooleanAction((byte) 1);
                urlActionSlot = booleanAction;
                booleanAction.textState = urlState;
                booleanAction.validState = validState;
                VarHandle.storeStoreFence();
                composer.f0(urlActionSlot);
            }
            yh1.b(url, (wr0) urlActionSlot, urlModifier, false, false, null, vi1.l, vi1.m, null, supportingText, isError, null,
                    keyboardOptions, null, false, 5, 1, null, textStyle, composer, 14155776, 918749184, 3231544);

            String description = (String) descriptionState.getValue();
            rs1 descriptionModifier = ex2.b(ex2.e(modifierCompanion, 62.0F, 0.0F, 2), 1.0F);
            boolean descriptionChanged = composer.f(descriptionState);
            Object descriptionActionSlot = composer.K();
            if (descriptionChanged || descriptionActionSlot == emptyMarker) {
                TextChangeAction textChangeAction = new TextChangeAction((byte) 4);
                descriptionActionSlot = textChangeAction;
                textChangeAction.state = descriptionState;
                VarHandle.storeStoreFence();
                composer.f0(descriptionActionSlot);
            }
            yh1.b(description, (wr0) descriptionActionSlot, descriptionModifier, false, false, null, vi1.n, vi1.o, null,
                    null, false, null, null, null, false, 5, 1, null, textStyle, composer, 14155776, 918552576, 3276600);

            // A null streamInfo omits the info field and its slots.
            if (streamInfo == null) {
                composer.V(200824143);
                composer.p(false);
            } else {
                composer.V(200824144);
                zb3 readOnlyStyle = bj3.b0(composer);
                rs1 infoModifier = ex2.b(ex2.e(modifierCompanion, 62.0F, 0.0F, 2), 1.0F);
                Object noopSlot = composer.K();
                if (noopSlot == emptyMarker) {
                    // The info field is read-only, so its change callback is a no-op that is
                    // created once.
                    noopSlot = new NoopAction((byte) 26);
                    composer.f0(noopSlot);
                }
                yh1.b(streamInfo, (wr0) noopSlot, infoModifier, false, true, null, vi1.p, null, null, null, false, null,
                        null, null, false, 2, 1, null, readOnlyStyle, composer, 1600560, 918552576, 3276704);
                composer.p(false);
            }
            // This closes the column node.
            composer.p(true);
        } else {
            composer.Q();
        }
        return unit;
    }
}
