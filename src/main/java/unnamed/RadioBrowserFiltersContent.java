/*
 * Builds a radio-station browser screen and the pieces of a station editor as composable content,
 * picking one of four bodies from the byte given to the constructor. invoke sends the composer and
 * change mask to one private method, and each method reads its inputs from the shared public
 * fields, whose meaning and type differ per body, so a caller must fill the fields that body
 * expects before invoking. The main body waits on a readiness flow and then shows a plain
 * background, a prompt or the full browser, keeping dozens of state holders and callbacks in the
 * composer's remembered slots. The full browser then wires those holders into tabs, a navigation
 * drawer, document launchers, background coroutines and up to three dialogs. The other three
 * bodies draw a search toolbar, the editor's Cancel and Save row, and the editor's scrolling
 * column of text fields.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import omnibeat.app.R;
import omnibeat.app.playback.PlaybackService;

/**
 * Implements the two-argument function type so an instance can be handed wherever a Function2
 * content block is expected, with the composer as the first argument and the change mask as the
 * second. Each instance serves exactly one body, because caseIndex is final and set only by the
 * constructor.
 */
public final class RadioBrowserFiltersContent implements Function2 {

    /**
     * Selects the body in invoke: 0 is the main screen, 1 the search toolbar, 2 the editor
     * buttons, and every other byte value, negatives included, falls through to the editor fields.
     */
    public final byte caseIndex;

    /**
     * Only caseIndex is set here; the public fields below keep their defaults (null, and false for
     * flag) until the caller assigns them, and each body dereferences most of the fields it reads.
     */
    public RadioBrowserFiltersContent(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * flag has a different role per body: in case 0 it is one of the inputs of the remembered
     * filter callback, in case 1 it is forwarded to the toolbar, in case 2 it goes into the Save
     * handler, and in the fields body it suppresses the URL error when true.
     */
    public boolean flag;
    /**
     * These untyped fields are reused with a different type by each body. For example, viewModel
     * is cast to PlaylistStorage in case 0, to a List of sources in case 1, to the Function3 save
     * callback in case 2 and to the description MutableState in the fields body. A field holding
     * the wrong type only shows up as a ClassCastException when that body runs, not when the field
     * is assigned.
     */
    public Object viewModel;
    public Object stateList;
    public Object context;
    /**
     * isReady is read as the readiness MutableState in case 0, as the options List in case 1, and
     * as the name MutableState in the editor bodies.
     */
    public Object isReady;
    public Object extraState;
    /**
     * sourceKey holds a LanguageOption that case 0 forwards into the screen content, a modifier
     * for the toolbar, the URL string captured by the Save handler, and the optional stream-info
     * text in the fields body.
     */
    public Object sourceKey;

    /**
     * Case 0 passes both arguments on uncast and casts them itself; the other cases cast at the
     * call, so a composer that is not an Event, or a mask that is not an Integer, fails right here
     * with ClassCastException. Each body returns Unit.INSTANCE, so invoke never returns anything
     * else.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            case 0:
                return composeContent(composer, changed);
            case 1:
                return composeSearchSheet((Event) composer, (Integer) changed);
            case 2:
                return composeEditorActions((Event) composer, (Integer) changed);
            default:
                return composeEditorFields((Event) composer, (Integer) changed);
        }
    }

    /**
     * Copies the seven fields into typed locals once at entry, so a field reassigned during the
     * pass does not affect it. Every exit returns the same Unit: the skipped pass, the background
     * placeholder, the prompt, the early exit when no bitrate range is pending, and the end of the
     * full browser.
     */
    private final Object composeContent(Object composerObject, Object changedObject) {
        Context context = (Context) this.context;
        boolean flag = this.flag;
        PlaylistStorage playlistStorage = (PlaylistStorage) this.viewModel;
        ValueHolder readyState = (MutableState) this.isReady;
        MutableState promptState = (MutableState) this.stateList;
        MutableState messageState = (MutableState) this.extraState;
        LanguageOption sourceKey = (LanguageOption) this.sourceKey;
        Event composer = (Event) composerObject;
        // The mask arrives boxed; a null value fails on this unboxing before anything is composed.
        int changed = (Integer) changedObject;
        // When composer.shouldExecute reports that nothing needs composing, the whole body is skipped and
        // composer.skipToGroupEnd at the end is reached instead.
        boolean shouldCompose = composer.shouldExecute(changed & 1, (changed & 3) != 2);
        Unit unit = Unit.INSTANCE;
        // The second argument passed to shouldExecute is false only when the low two bits of
        // changed are exactly binary 10: a mask of 6 gives 6 & 3 = 2, hence false, while 7 gives
        // 3, hence true. The first argument is just the lowest bit, 0 for 6 and 1 for 7.
        if (shouldCompose) {
            // Resources is looked up once per pass and then captured by most callbacks built
            // below; it also appears in their change checks, so a new Resources instance rebuilds
            // those callbacks on the next pass.
            Resources resources = (Resources) composer.consume(AndroidLocals.resources);
            long keyA = ColorSchemes.background(composer);
            long keyB = ColorSchemes.background(composer);
            // Both keys come from ColorSchemes.background in this pass. The checks are joined with
            // the non-short-circuit | operator, so every changed call runs on every pass even
            // after an earlier one already returned true; the same pattern repeats in each change
            // check of this file.
            boolean filterCallbackChanged = composer.changedInstance(context) | composer.changed(keyA) | composer.changed(keyB) | composer.changed(flag);
            Object filterCallbackSlot = composer.rememberedValue();
            EmptyMarker emptyMarker = Composables.EMPTY;
            // On the first pass the slot still holds the EMPTY marker, so the callback is created;
            // afterwards it is only replaced when context, either key or flag differs from what
            // the composer last recorded, and otherwise the earlier object is reused.
            if (filterCallbackChanged || filterCallbackSlot == emptyMarker) {
                FilterCallback callback = new FilterCallback();
                filterCallbackSlot = callback;
                callback.context = context;
                callback.keyA = keyA;
                callback.keyB = keyB;
                callback.flag = flag;
                // The store-store fence keeps the field writes above from being reordered after
                // the store that publishes the object into the slot; every later block that fills
                // fields before updateRememberedValue uses the same fence for the same reason.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(filterCallbackSlot);
            }
            // The callback, new or reused, is handed to Effects.sideEffect on every pass that is
            // not skipped, including passes that then show only the placeholder or the prompt.
            Effects.sideEffect((Function0) filterCallbackSlot, composer);

            // Each composer.rememberedValue() reads the next remembered slot in call order, and composer.f0
            // writes it. Every remember block in this method must run in the same order on every
            // pass, or a slot is read back as another block's object and the cast fails. Add or
            // remove a block only together with its V/p group.
            Object scopeSlot = composer.rememberedValue();
            // There is no change check here, so the scope is created on the first pass and kept
            // for the life of the slot; callbacks below that store it still list it in their
            // checks through changedInstance.
            if (scopeSlot == emptyMarker) {
                scopeSlot = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;

            // The collected state starts from null, so until readyFlow produces a value the
            // condition below fails and only the background placeholder at the end of the method
            // is drawn.
            ValueHolder readyFlowState = StateCollection.collectAsState(playlistStorage.readyFlow, null, composer);
            // Three outcomes follow: a null flow value or a false readyState draws the
            // placeholder, FALSE shows the prompt, and TRUE builds the browser. Because &&
            // short-circuits, readyState is only read once the flow value is non-null, and it must
            // then hold a non-null Boolean, since the value is unboxed.
            if ((Boolean) readyFlowState.getValue() != null && (Boolean) readyState.getValue()) {
                // Each composer.V key opens a group, and the matching composer.end(false) closes it.
                // Distinct keys per branch keep the slots of the prompt, loading and main branches
                // apart when the screen switches between them.
                composer.startReplaceGroup(-1451526956);
                // This group is opened and closed at once, so it marks entry into the ready branch
                // without holding any slots itself.
                composer.end(false);
                Boolean readyValue = (Boolean) readyFlowState.getValue();
                Boolean falseValue = Boolean.FALSE;
                // Intrinsics.areEqual compares with equals, so any Boolean equal to FALSE takes
                // the prompt path; a TRUE value falls through to the browser code below.
                if (Intrinsics.areEqual(readyValue, falseValue)) {
                    composer.startReplaceGroup(-1451469203);
                    // The dismiss and action callbacks depend on the same two inputs, scope and
                    // playlistStorage, so they are rebuilt together whenever either of them
                    // changes.
                    boolean dismissChanged = composer.changedInstance(scope) | composer.changedInstance(playlistStorage);
                    Object dismissSlot = composer.rememberedValue();
                    if (dismissChanged || dismissSlot == emptyMarker) {
                        StorageCallback storageCallback = new StorageCallback((byte) 28);
                        dismissSlot = storageCallback;
                        storageCallback.scope = scope;
                        storageCallback.storage = playlistStorage;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(dismissSlot);
                    }
                    Function0 onDismiss = (Function0) dismissSlot;
                    // The prompt's ThemeMode is read from the caller's promptState on every pass
                    // rather than remembered here, so a new value in that holder shows on the next
                    // pass.
                    ThemeMode prompt = (ThemeMode) promptState.getValue();
                    boolean actionChanged = composer.changedInstance(scope) | composer.changedInstance(playlistStorage);
                    Object actionSlot = composer.rememberedValue();
                    if (actionChanged || actionSlot == emptyMarker) {
                        StorageAction storageAction = new StorageAction((byte) 0);
                        actionSlot = storageAction;
                        storageAction.scope = scope;
                        storageAction.storage = playlistStorage;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(actionSlot);
                    }
                    // The prompt branch returns right after rendering, so none of the browser's
                    // remembered slots are read on this path; the browser's holders are created
                    // only once the flow value turns TRUE.
                    PromptContent.render(onDismiss, prompt, (Function1) actionSlot, SizeModifiers.FILL_MAX_SIZE, composer, 3072);
                    composer.end(false);
                    return unit;
                }
                // These two groups, like the one at the top of the ready branch, open and close
                // immediately and hold no slots.
                composer.startReplaceGroup(-1451031948);
                composer.end(false);
                context.getApplicationContext();
                composer.startReplaceGroup(-1450956030);
                composer.end(false);
                // The filter cache is guarded only by the EMPTY test, so it is built on the first
                // browser pass and kept afterwards, even if context changes later.
                Object filterCacheSlot = composer.rememberedValue();
                if (filterCacheSlot == emptyMarker) {
                    Object cacheLock = FilterCache.lock;
                    Context applicationContext = context.getApplicationContext();
                    FilterCache cache = new FilterCache();
                    filterCacheSlot = cache;
                    File cacheDir = applicationContext.getApplicationContext().getCacheDir();
                    // The cache file is named radio_browser_filters and sits directly inside the
                    // application's cache directory.
                    cache.file = new File(cacheDir, "radio_browser_filters");
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(filterCacheSlot);
                }
                FilterCache filterCache = (FilterCache) filterCacheSlot;
                DrawerValue drawerValue = DrawerValue.Closed;
                DrawerState drawer = NavigationDrawer.rememberDrawerState(composer);
                StateFlow playbackFlow = PlaybackService.state;
                // Unlike readyFlow, the playback state is seeded with the flow's current value, so
                // it never starts as null; its pendingUrl feeds the load effect further down.
                MutableState playbackState = StateCollection.collectAsState(playbackFlow, playbackFlow.getValue(), composer);
                Object stationsSlot = composer.rememberedValue();
                EmptyList emptyList = EmptyList.INSTANCE;
                // Every holder created from here to the not-found dialog flags is guarded only by
                // the EMPTY test, so it is made once and the same object is returned on each later
                // pass. State written into a holder therefore survives recomposition, and changing
                // an initial value here affects only slots created after the change. The stations
                // list starts as the shared EmptyList.
                if (stationsSlot == emptyMarker) {
                    stationsSlot = new MutableState(emptyList);
                    composer.updateRememberedValue(stationsSlot);
                }
                MutableState stations = (MutableState) stationsSlot;
                Object percentageSlot = composer.rememberedValue();
                if (percentageSlot == emptyMarker) {
                    // The percentage starts at 0.75F and is kept in a float state holder rather
                    // than a generic MutableState.
                    percentageSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.75F);
                    composer.updateRememberedValue(percentageSlot);
                }
                MutableFloatState percentageState = (MutableFloatState) percentageSlot;
                Object offlineModeSlot = composer.rememberedValue();
                if (offlineModeSlot == emptyMarker) {
                    // offlineMode, portraitMode, showAllSources, detailsExpanded, autoPlay and the
                    // show flags below all start TRUE, while editMode, shuffle, syncPending, the
                    // export mode and the four dialog flags start FALSE.
                    offlineModeSlot = new MutableState(Boolean.TRUE);
                    composer.updateRememberedValue(offlineModeSlot);
                }
                MutableState offlineMode = (MutableState) offlineModeSlot;
                Object compactLevelSlot = composer.rememberedValue();
                if (compactLevelSlot == emptyMarker) {
                    // compactLevel starts at 5 in an IntWrapper, and the loading-task holder
                    // further down starts at 0 in the same wrapper type.
                    compactLevelSlot = new IntWrapper(5);
                    composer.updateRememberedValue(compactLevelSlot);
                }
                IntWrapper compactLevel = (IntWrapper) compactLevelSlot;
                Object selectedPlaylistSlot = composer.rememberedValue();
                if (selectedPlaylistSlot == emptyMarker) {
                    // The selected playlist is seeded from playlistStorage.settings.selection only
                    // on the first browser pass; later changes to that setting do not reseed it,
                    // since the block never runs again once the slot is filled.
                    selectedPlaylistSlot = new MutableState(playlistStorage.settings.selection.getValue());
                    composer.updateRememberedValue(selectedPlaylistSlot);
                }
                MutableState selectedPlaylist = (MutableState) selectedPlaylistSlot;
                Object portraitModeSlot = composer.rememberedValue();
                if (portraitModeSlot == emptyMarker) {
                    portraitModeSlot = new MutableState(Boolean.TRUE);
                    composer.updateRememberedValue(portraitModeSlot);
                }
                MutableState portraitMode = (MutableState) portraitModeSlot;
                Object editModeSlot = composer.rememberedValue();
                if (editModeSlot == emptyMarker) {
                    // editMode is read nowhere else in this method; its only consumer is the
                    // screen content built near the end.
                    editModeSlot = new MutableState(falseValue);
                    composer.updateRememberedValue(editModeSlot);
                }
                MutableState editMode = (MutableState) editModeSlot;
                Object showAllSourcesSlot = composer.rememberedValue();
                if (showAllSourcesSlot == emptyMarker) {
                    // showAllSources decides the source list below; because it starts TRUE, the
                    // first browser pass always offers every source, whatever the stations list
                    // holds.
                    showAllSourcesSlot = new MutableState(Boolean.TRUE);
                    composer.updateRememberedValue(showAllSourcesSlot);
                }
                MutableState showAllSources = (MutableState) showAllSourcesSlot;
                Object detailsExpandedSlot = composer.rememberedValue();
                if (detailsExpandedSlot == emptyMarker) {
                    // detailsExpanded is later unboxed and passed as the expanded flag of the
                    // bitrate dialog, so it must keep a non-null Boolean.
                    detailsExpandedSlot = new MutableState(Boolean.TRUE);
                    composer.updateRememberedValue(detailsExpandedSlot);
                }
                MutableState detailsExpanded = (MutableState) detailsExpandedSlot;
                Object autoPlaySlot = composer.rememberedValue();
                if (autoPlaySlot == emptyMarker) {
                    autoPlaySlot = new MutableState(Boolean.TRUE);
                    composer.updateRememberedValue(autoPlaySlot);
                }
                MutableState autoPlay = (MutableState) autoPlaySlot;
                Object shuffleSlot = composer.rememberedValue();
                if (shuffleSlot == emptyMarker) {
                    shuffleSlot = new MutableState(falseValue);
                    composer.updateRememberedValue(shuffleSlot);
                }
                MutableState shuffleEnabled = (MutableState) shuffleSlot;
                Object showFlagsSlot = composer.rememberedValue();
                if (showFlagsSlot == emptyMarker) {
                    showFlagsSlot = new MutableState(Boolean.TRUE);
                    composer.updateRememberedValue(showFlagsSlot);
                }
                MutableState showFlags = (MutableState) showFlagsSlot;
                Object showBitrateSlot = composer.rememberedValue();
                if (showBitrateSlot == emptyMarker) {
                    showBitrateSlot = new MutableState(Boolean.TRUE);
                    composer.updateRememberedValue(showBitrateSlot);
                }
                MutableState showBitrate = (MutableState) showBitrateSlot;
                Object syncEnabledSlot = composer.rememberedValue();
                if (syncEnabledSlot == emptyMarker) {
                    syncEnabledSlot = new MutableState(Boolean.TRUE);
                    composer.updateRememberedValue(syncEnabledSlot);
                }
                MutableState syncEnabled = (MutableState) syncEnabledSlot;
                Object showTagsSlot = composer.rememberedValue();
                if (showTagsSlot == emptyMarker) {
                    showTagsSlot = new MutableState(Boolean.TRUE);
                    composer.updateRememberedValue(showTagsSlot);
                }
                MutableState showTags = (MutableState) showTagsSlot;
                Object showFavoritesSlot = composer.rememberedValue();
                if (showFavoritesSlot == emptyMarker) {
                    showFavoritesSlot = new MutableState(Boolean.TRUE);
                    composer.updateRememberedValue(showFavoritesSlot);
                }
                MutableState showFavorites = (MutableState) showFavoritesSlot;
                Object showLanguagesSlot = composer.rememberedValue();
                if (showLanguagesSlot == emptyMarker) {
                    showLanguagesSlot = new MutableState(Boolean.TRUE);
                    composer.updateRememberedValue(showLanguagesSlot);
                }
                MutableState showLanguages = (MutableState) showLanguagesSlot;
                Object syncPendingSlot = composer.rememberedValue();
                if (syncPendingSlot == emptyMarker) {
                    // syncPending and syncEnabled are both handed to the station-action coroutine,
                    // and syncEnabled's current value is also one of that effect's arguments.
                    syncPendingSlot = new MutableState(falseValue);
                    composer.updateRememberedValue(syncPendingSlot);
                }
                MutableState syncPending = (MutableState) syncPendingSlot;
                Object bitrateRangeSlot = composer.rememberedValue();
                if (bitrateRangeSlot == emptyMarker) {
                    // bitrateRange starts null, so the bitrate dialog at the end of the method
                    // stays hidden until something stores a range in this holder.
                    bitrateRangeSlot = new MutableState(null);
                    composer.updateRememberedValue(bitrateRangeSlot);
                }
                MutableState bitrateRange = (MutableState) bitrateRangeSlot;
                Object currentSourceSlot = composer.rememberedValue();
                if (currentSourceSlot == emptyMarker) {
                    // currentSource and targetSource both start at StationSource.Stations.
                    // currentSource is read again for the pager, every effect, the page sync and
                    // the back-handler check, so it must always hold a non-null source; ordinal()
                    // is called on it below.
                    currentSourceSlot = new MutableState(StationSource.Stations);
                    composer.updateRememberedValue(currentSourceSlot);
                }
                MutableState currentSource = (MutableState) currentSourceSlot;
                Object targetSourceSlot = composer.rememberedValue();
                if (targetSourceSlot == emptyMarker) {
                    targetSourceSlot = new MutableState(StationSource.Stations);
                    composer.updateRememberedValue(targetSourceSlot);
                }
                MutableState targetSource = (MutableState) targetSourceSlot;
                Object searchFiltersSlot = composer.rememberedValue();
                if (searchFiltersSlot == emptyMarker) {
                    // A fresh SearchFilters object is created only for the first pass; later
                    // passes reuse the one stored in this holder.
                    searchFiltersSlot = new MutableState(new SearchFilters());
                    composer.updateRememberedValue(searchFiltersSlot);
                }
                MutableState searchFilters = (MutableState) searchFiltersSlot;
                Object countriesSlot = composer.rememberedValue();
                if (countriesSlot == emptyMarker) {
                    countriesSlot = new MutableState(emptyList);
                    composer.updateRememberedValue(countriesSlot);
                }
                MutableState countries = (MutableState) countriesSlot;
                Object languagesSlot = composer.rememberedValue();
                if (languagesSlot == emptyMarker) {
                    languagesSlot = new MutableState(emptyList);
                    composer.updateRememberedValue(languagesSlot);
                }
                MutableState languages = (MutableState) languagesSlot;
                Object selectedStationSlot = composer.rememberedValue();
                if (selectedStationSlot == emptyMarker) {
                    // selectedStation starts null; whenever it holds a station, the back handler
                    // below is enabled.
                    selectedStationSlot = new MutableState(null);
                    composer.updateRememberedValue(selectedStationSlot);
                }
                MutableState selectedStation = (MutableState) selectedStationSlot;
                Object loadingTasksSlot = composer.rememberedValue();
                if (loadingTasksSlot == emptyMarker) {
                    // The loading-task wrapper, like editingName and editingDescription after it,
                    // goes only to the screen content, while editingDescription is also bound to
                    // the last tab callback.
                    loadingTasksSlot = new IntWrapper(0);
                    composer.updateRememberedValue(loadingTasksSlot);
                }
                IntWrapper loadingTasks = (IntWrapper) loadingTasksSlot;
                Object editingNameSlot = composer.rememberedValue();
                if (editingNameSlot == emptyMarker) {
                    editingNameSlot = new MutableState(null);
                    composer.updateRememberedValue(editingNameSlot);
                }
                MutableState editingName = (MutableState) editingNameSlot;
                Object editingDescriptionSlot = composer.rememberedValue();
                if (editingDescriptionSlot == emptyMarker) {
                    editingDescriptionSlot = new MutableState(null);
                    composer.updateRememberedValue(editingDescriptionSlot);
                }
                MutableState editingDescription = (MutableState) editingDescriptionSlot;
                Object exportPayloadSlot = composer.rememberedValue();
                if (exportPayloadSlot == emptyMarker) {
                    exportPayloadSlot = new MutableState(null);
                    composer.updateRememberedValue(exportPayloadSlot);
                }
                MutableState exportPayload = (MutableState) exportPayloadSlot;
                Object importResultSlot = composer.rememberedValue();
                if (importResultSlot == emptyMarker) {
                    // importResult starts null, so the import dialog stays hidden until the import
                    // callback or another holder user stores a result.
                    importResultSlot = new MutableState(null);
                    composer.updateRememberedValue(importResultSlot);
                }
                MutableState importResult = (MutableState) importResultSlot;
                Object searchStateSlot = composer.rememberedValue();
                if (searchStateSlot == emptyMarker) {
                    SortOrder sortOrder = SortOrder.Clicks;
                    SortDirection sortDirection = SortDirection.Descending;
                    // The search state starts with empty strings for its four text fields, null
                    // for its two optional values, Clicks ordering in descending direction and
                    // false for its last flag; it is used only by the screen content.
                    searchStateSlot = new MutableState(new StationSearchState("", "", null, null, sortOrder, sortDirection, "", "", false));
                    composer.updateRememberedValue(searchStateSlot);
                }
                MutableState searchState = (MutableState) searchStateSlot;
                Object availableLanguagesSlot = composer.rememberedValue();
                if (availableLanguagesSlot == emptyMarker) {
                    availableLanguagesSlot = new MutableState(emptyList);
                    composer.updateRememberedValue(availableLanguagesSlot);
                }
                MutableState availableLanguages = (MutableState) availableLanguagesSlot;
                Object exportModeSlot = composer.rememberedValue();
                if (exportModeSlot == emptyMarker) {
                    exportModeSlot = new MutableState(falseValue);
                    composer.updateRememberedValue(exportModeSlot);
                }
                MutableState isExportMode = (MutableState) exportModeSlot;
                Object locationDialogSlot = composer.rememberedValue();
                if (locationDialogSlot == emptyMarker) {
                    locationDialogSlot = new MutableState(falseValue);
                    composer.updateRememberedValue(locationDialogSlot);
                }
                MutableState showLocationPermissionDialog = (MutableState) locationDialogSlot;
                Object gpsDialogSlot = composer.rememberedValue();
                if (gpsDialogSlot == emptyMarker) {
                    gpsDialogSlot = new MutableState(falseValue);
                    composer.updateRememberedValue(gpsDialogSlot);
                }
                MutableState showGpsRequestDialog = (MutableState) gpsDialogSlot;
                Object exportDataSlot = composer.rememberedValue();
                if (exportDataSlot == emptyMarker) {
                    exportDataSlot = new MutableState(null);
                    composer.updateRememberedValue(exportDataSlot);
                }
                MutableState exportData = (MutableState) exportDataSlot;
                Object statusMessageSlot = composer.rememberedValue();
                if (statusMessageSlot == emptyMarker) {
                    // statusMessage is shared by the load and filter coroutines and by the screen
                    // content; whenever it is non-null the message dialog near the end is shown.
                    statusMessageSlot = new MutableState(null);
                    composer.updateRememberedValue(statusMessageSlot);
                }
                MutableState statusMessage = (MutableState) statusMessageSlot;
                Object selectedCountriesSlot = composer.rememberedValue();
                if (selectedCountriesSlot == emptyMarker) {
                    selectedCountriesSlot = new MutableState(emptyList);
                    composer.updateRememberedValue(selectedCountriesSlot);
                }
                MutableState selectedCountries = (MutableState) selectedCountriesSlot;
                Object selectedLanguagesSlot = composer.rememberedValue();
                if (selectedLanguagesSlot == emptyMarker) {
                    selectedLanguagesSlot = new MutableState(emptyList);
                    composer.updateRememberedValue(selectedLanguagesSlot);
                }
                MutableState selectedLanguages = (MutableState) selectedLanguagesSlot;
                Object selectedTagsSlot = composer.rememberedValue();
                if (selectedTagsSlot == emptyMarker) {
                    // Unlike selectedCountries and selectedLanguages, which start as empty lists,
                    // selectedTags starts as null.
                    selectedTagsSlot = new MutableState(null);
                    composer.updateRememberedValue(selectedTagsSlot);
                }
                MutableState selectedTags = (MutableState) selectedTagsSlot;
                Object countryNotFoundSlot = composer.rememberedValue();
                if (countryNotFoundSlot == emptyMarker) {
                    // The country and tag not-found flags both reach the filter coroutine and the
                    // screen content, but neither drives a dialog directly in this method.
                    countryNotFoundSlot = new MutableState(falseValue);
                    composer.updateRememberedValue(countryNotFoundSlot);
                }
                MutableState showCountryNotFoundDialog = (MutableState) countryNotFoundSlot;
                Object tagNotFoundSlot = composer.rememberedValue();
                if (tagNotFoundSlot == emptyMarker) {
                    tagNotFoundSlot = new MutableState(falseValue);
                    composer.updateRememberedValue(tagNotFoundSlot);
                }
                MutableState showTagNotFoundDialog = (MutableState) tagNotFoundSlot;

                // All sources are offered when enabled or when any station is flagged; otherwise only stations.
                List sources;
                resolveSources: {
                    // Worked trace: with showAllSources FALSE and three stations of which only the
                    // third has isFavorite set, the loop reads all three items, stops at the third
                    // and picks allSources; with no favorite, or an empty list, the loop is
                    // skipped or runs out and the list falls back to Stations alone.
                    if (!(Boolean) showAllSources.getValue()) {
                        List stationList = (List) stations.getValue();
                        checkStations: {
                            if (stationList == null || !stationList.isEmpty()) {
                                Iterator iterator = stationList.iterator();
                                Object item;
                                do {
                                    if (!iterator.hasNext()) {
                                        break checkStations;
                                    }
                                    item = iterator.next();
                                } while (!((Station) item).isFavorite);
                                // The labelled break jumps past the fallback assignment, so once
                                // any favorite is found no further stations are examined.
                                sources = StationSource.allSources;
                                break resolveSources;
                            }
                        }
                        // A new single-element list is built on each pass that reaches here, so
                        // the sources instance differs from the previous pass even when its
                        // contents are the same.
                        sources = CollectionsKt.listOf(StationSource.Stations);
                    } else {
                        sources = StationSource.allSources;
                    }
                }
                // Because the fallback list is rebuilt on every pass, any check on sources by
                // instance can report a change on each pass while only stations are offered, which
                // rebuilds every block that lists sources in its check.
                boolean sourcesChanged = composer.changedInstance(sources);
                Object sourcesSlot = composer.rememberedValue();
                if (sourcesChanged || sourcesSlot == emptyMarker) {
                    StationsSource stationsSource = new StationsSource((byte) 1);
                    sourcesSlot = stationsSource;
                    stationsSource.sources = sources;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(sourcesSlot);
                }
                // The pager receives the remembered StationsSource, which holds the current
                // sources list, and is given before the page-state resolver that reads it.
                PagerState pager = PagerStates.rememberPagerState((Function0) sourcesSlot, composer, 0);
                StationSource current = (StationSource) currentSource.getValue();
                // The derived page state is rebuilt when the pager, the sources or the current
                // source's ordinal differs; for example switching from the first enum constant to
                // the second changes the ordinal from 0 to 1 and triggers a rebuild.
                boolean pageChanged = composer.changed(pager) | composer.changed(sources) | composer.changed(current.ordinal());
                Object pageStateSlot = composer.rememberedValue();
                if (pageChanged || pageStateSlot == emptyMarker) {
                    SourcePageState resolver = new SourcePageState((byte) 9);
                    resolver.sources = sources;
                    resolver.pager = pager;
                    resolver.currentSource = currentSource;
                    VarHandle.storeStoreFence();
                    // The resolver is wrapped by DerivedValueHolders.derivedStateOf before it is stored. The stored slot
                    // therefore holds the wrapped object, which is read back as ValueHolder, and never the
                    // resolver itself.
                    pageStateSlot = DerivedValueHolders.derivedStateOf(resolver);
                    composer.updateRememberedValue(pageStateSlot);
                }
                ValueHolder pageState = (ValueHolder) pageStateSlot;
                // The current source is read again here, after the derived state is set up, and
                // passed to the tabs as the selected source.
                StationSource selectedSource = (StationSource) currentSource.getValue();

                // Each callback from here to the description action captures exactly one holder
                // and is built only when its slot is EMPTY, so it stays bound to that holder for
                // the life of the slot. Twenty-one of them are ActionCallback instances; the float
                // percentage and the IntWrapper compact level get UiEvent wrappers instead.
                Object stationsActionSlot = composer.rememberedValue();
                if (stationsActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 17);
                    stationsActionSlot = action;
                    action.state = stations;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(stationsActionSlot);
                }
                Function1 onStationsChange = (Function1) stationsActionSlot;
                Object percentageActionSlot = composer.rememberedValue();
                if (percentageActionSlot == emptyMarker) {
                    // The UiEvent stores the float state in its target field rather than a state
                    // field, matching the different holder type it wraps.
                    UiEvent event = new UiEvent((byte) 3);
                    percentageActionSlot = event;
                    event.target = percentageState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(percentageActionSlot);
                }
                Function1 onPercentageChange = (Function1) percentageActionSlot;
                Object offlineActionSlot = composer.rememberedValue();
                if (offlineActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 19);
                    offlineActionSlot = action;
                    action.state = offlineMode;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(offlineActionSlot);
                }
                Function1 onOfflineModeChange = (Function1) offlineActionSlot;
                Object compactActionSlot = composer.rememberedValue();
                if (compactActionSlot == emptyMarker) {
                    UiEvent event = new UiEvent((byte) 4);
                    compactActionSlot = event;
                    event.target = compactLevel;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(compactActionSlot);
                }
                Function1 onCompactLevelChange = (Function1) compactActionSlot;
                Object playlistActionSlot = composer.rememberedValue();
                if (playlistActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 20);
                    playlistActionSlot = action;
                    action.state = selectedPlaylist;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(playlistActionSlot);
                }
                Function1 onPlaylistChange = (Function1) playlistActionSlot;
                Object portraitActionSlot = composer.rememberedValue();
                if (portraitActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 18);
                    portraitActionSlot = action;
                    action.state = portraitMode;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(portraitActionSlot);
                }
                Function1 onPortraitModeChange = (Function1) portraitActionSlot;
                Object allSourcesActionSlot = composer.rememberedValue();
                if (allSourcesActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 21);
                    allSourcesActionSlot = action;
                    action.state = showAllSources;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(allSourcesActionSlot);
                }
                Function1 onShowAllSourcesChange = (Function1) allSourcesActionSlot;
                Object detailsActionSlot = composer.rememberedValue();
                if (detailsActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 23);
                    detailsActionSlot = action;
                    action.state = detailsExpanded;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(detailsActionSlot);
                }
                Function1 onDetailsExpandedChange = (Function1) detailsActionSlot;
                Object autoPlayActionSlot = composer.rememberedValue();
                if (autoPlayActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 24);
                    autoPlayActionSlot = action;
                    action.state = autoPlay;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(autoPlayActionSlot);
                }
                Function1 onAutoPlayChange = (Function1) autoPlayActionSlot;
                Object shuffleActionSlot = composer.rememberedValue();
                if (shuffleActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 26);
                    shuffleActionSlot = action;
                    action.state = shuffleEnabled;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(shuffleActionSlot);
                }
                Function1 onShuffleChange = (Function1) shuffleActionSlot;
                Object flagsActionSlot = composer.rememberedValue();
                if (flagsActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 27);
                    flagsActionSlot = action;
                    action.state = showFlags;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(flagsActionSlot);
                }
                Function1 onShowFlagsChange = (Function1) flagsActionSlot;
                Object bitrateActionSlot = composer.rememberedValue();
                if (bitrateActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 29);
                    bitrateActionSlot = action;
                    action.state = showBitrate;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(bitrateActionSlot);
                }
                Function1 onShowBitrateChange = (Function1) bitrateActionSlot;
                Object syncActionSlot = composer.rememberedValue();
                if (syncActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 6);
                    syncActionSlot = action;
                    action.state = syncEnabled;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(syncActionSlot);
                }
                Function1 onSyncChange = (Function1) syncActionSlot;
                Object tagsActionSlot = composer.rememberedValue();
                if (tagsActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 7);
                    tagsActionSlot = action;
                    action.state = showTags;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(tagsActionSlot);
                }
                Function1 onShowTagsChange = (Function1) tagsActionSlot;
                Object favoritesActionSlot = composer.rememberedValue();
                if (favoritesActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 8);
                    favoritesActionSlot = action;
                    action.state = showFavorites;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(favoritesActionSlot);
                }
                Function1 onShowFavoritesChange = (Function1) favoritesActionSlot;
                Object languagesActionSlot = composer.rememberedValue();
                if (languagesActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 9);
                    languagesActionSlot = action;
                    action.state = showLanguages;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(languagesActionSlot);
                }
                Function1 onShowLanguagesChange = (Function1) languagesActionSlot;
                Object syncPendingActionSlot = composer.rememberedValue();
                if (syncPendingActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 10);
                    syncPendingActionSlot = action;
                    action.state = syncPending;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(syncPendingActionSlot);
                }
                Function1 onSyncPendingChange = (Function1) syncPendingActionSlot;
                Object targetSourceActionSlot = composer.rememberedValue();
                if (targetSourceActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 11);
                    targetSourceActionSlot = action;
                    action.state = targetSource;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(targetSourceActionSlot);
                }
                Function1 onTargetSourceChange = (Function1) targetSourceActionSlot;
                Object currentSourceActionSlot = composer.rememberedValue();
                if (currentSourceActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 12);
                    currentSourceActionSlot = action;
                    action.state = currentSource;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(currentSourceActionSlot);
                }
                Function1 onCurrentSourceChange = (Function1) currentSourceActionSlot;
                Object filtersActionSlot = composer.rememberedValue();
                if (filtersActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 13);
                    filtersActionSlot = action;
                    action.state = searchFilters;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(filtersActionSlot);
                }
                Function1 onSearchFiltersChange = (Function1) filtersActionSlot;
                Object countriesActionSlot = composer.rememberedValue();
                if (countriesActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 14);
                    countriesActionSlot = action;
                    action.state = countries;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(countriesActionSlot);
                }
                Function1 onCountriesChange = (Function1) countriesActionSlot;
                Object languageListActionSlot = composer.rememberedValue();
                if (languageListActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 15);
                    languageListActionSlot = action;
                    action.state = languages;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(languageListActionSlot);
                }
                Function1 onLanguagesChange = (Function1) languageListActionSlot;
                Object descriptionActionSlot = composer.rememberedValue();
                if (descriptionActionSlot == emptyMarker) {
                    ActionCallback action = new ActionCallback((byte) 16);
                    descriptionActionSlot = action;
                    action.state = editingDescription;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(descriptionActionSlot);
                }
                // The tabs receive the storage, the selected source, the sources and 23 Function1
                // callbacks in a fixed positional order. All the callbacks share one type, so
                // swapping two arguments still compiles but connects a control to the wrong
                // holder.
                BrowserScreens.sourceTabs(playlistStorage, selectedSource, sources, onStationsChange, onPercentageChange,
                        onOfflineModeChange, onCompactLevelChange, onPlaylistChange, onPortraitModeChange, onShowAllSourcesChange,
                        onDetailsExpandedChange, onAutoPlayChange, onShuffleChange, onShowFlagsChange, onShowBitrateChange,
                        onSyncChange, onShowTagsChange, onShowFavoritesChange, onShowLanguagesChange, onSyncPendingChange,
                        onTargetSourceChange, onCurrentSourceChange, onSearchFiltersChange, onCountriesChange, onLanguagesChange,
                        (Function1) descriptionActionSlot, composer, 920349704);

                // A new contract object is built on every pass; only the callback handed with it
                // is remembered in a slot.
                CreateDocument jsonContract = new CreateDocument();
                jsonContract.o = "application/json";
                // The JSON and plain-text export callbacks take the same inputs and the same
                // export payload holder and differ only in their byte tag, 0 versus 1. The payload
                // holder is left out of the check because it is the same remembered object on
                // every pass.
                boolean jsonExportChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(resources);
                Object jsonExportSlot = composer.rememberedValue();
                if (jsonExportChanged || jsonExportSlot == emptyMarker) {
                    ExportCallback exportCallback = new ExportCallback((byte) 0);
                    jsonExportSlot = exportCallback;
                    exportCallback.resources = resources;
                    exportCallback.scope = scope;
                    exportCallback.payload = exportPayload;
                    exportCallback.context = context;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(jsonExportSlot);
                }
                ManagedActivityResultLauncher jsonExportLauncher = ActivityComposables.rememberLauncherForActivityResult(jsonContract, (Function1) jsonExportSlot, composer);
                // The second CreateDocument is built the same way as the first, with the
                // plain-text type instead of JSON.
                CreateDocument textContract = new CreateDocument();
                textContract.o = "text/plain";
                boolean textExportChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(resources);
                Object textExportSlot = composer.rememberedValue();
                if (textExportChanged || textExportSlot == emptyMarker) {
                    ExportCallback exportCallback = new ExportCallback((byte) 1);
                    textExportSlot = exportCallback;
                    exportCallback.resources = resources;
                    exportCallback.scope = scope;
                    exportCallback.payload = exportPayload;
                    exportCallback.context = context;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(textExportSlot);
                }
                ManagedActivityResultLauncher textExportLauncher = ActivityComposables.rememberLauncherForActivityResult(textContract, (Function1) textExportSlot, composer);
                OpenDocument importContract = new OpenDocument();
                // The import callback captures twelve values; of them only scope, context,
                // playbackState, storage and resources are checked, since the remaining holders
                // are remembered objects that never change identity.
                boolean importChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(playbackState)
                        | composer.changedInstance(playlistStorage) | composer.changedInstance(resources);
                Object importSlot = composer.rememberedValue();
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
                    composer.updateRememberedValue(importSlot);
                }
                ManagedActivityResultLauncher importLauncher = ActivityComposables.rememberLauncherForActivityResult(importContract, (Function1) importSlot, composer);

                // pendingUrl is read from the current playback snapshot on each pass and passed to
                // the load effect together with the coroutine.
                String pendingUrl = ((PlaybackSnapshot) playbackState.getValue()).pendingUrl;
                boolean loadChanged = composer.changed(playbackState) | composer.changedInstance(context) | composer.changedInstance(resources);
                Object loadSlot = composer.rememberedValue();
                if (loadChanged || loadSlot == emptyMarker) {
                    loadSlot = new LoadStationsCoroutine(playbackState, context, resources, statusMessage, null);
                    composer.updateRememberedValue(loadSlot);
                }
                // The load coroutine is rebuilt when the playback holder, context or resources
                // change and carries statusMessage so it can report through the message dialog.
                Effects.launchedEffect((Function2) loadSlot, composer, pendingUrl);
                StationSource filterSource = (StationSource) currentSource.getValue();
                // The filter coroutine takes the selection holders, both not-found flags, the
                // filter cache and statusMessage; it is rebuilt only when scope, the cache,
                // context or resources change, and receives the current source as its effect
                // argument.
                boolean filtersChanged = composer.changedInstance(scope) | composer.changedInstance(filterCache) | composer.changedInstance(context) | composer.changedInstance(resources);
                Object filtersSlot = composer.rememberedValue();
                if (filtersChanged || filtersSlot == emptyMarker) {
                    filtersSlot = new UpdateFiltersCoroutine(currentSource, showTagNotFoundDialog, scope, selectedTags,
                            showCountryNotFoundDialog, filterCache, context, resources, selectedCountries, selectedLanguages,
                            statusMessage, null);
                    composer.updateRememberedValue(filtersSlot);
                }
                // filterSource was read before the check above, so the effect is handed the source
                // as it was at the start of this step.
                Effects.launchedEffect((Function2) filtersSlot, composer, filterSource);
                StationSource searchSource = (StationSource) currentSource.getValue();
                // The search coroutine is stored into the slot before the local is set; either
                // order works here because the remembered object and the local are the same
                // instance.
                boolean searchChanged = composer.changedInstance(sources) | composer.changedInstance(scope) | composer.changedInstance(playlistStorage);
                Object searchSlot = composer.rememberedValue();
                if (searchChanged || searchSlot == emptyMarker) {
                    SearchCoroutine searchCoroutine = new SearchCoroutine(sources, currentSource, scope, targetSource, playlistStorage, null);
                    composer.updateRememberedValue(searchCoroutine);
                    searchSlot = searchCoroutine;
                }
                // The search effect is given two arguments, the sources list and the current
                // source.
                Effects.launchedEffect((Function2) searchSlot, composer, sources, searchSource);
                StationSource syncSource = (StationSource) currentSource.getValue();
                Boolean syncValue = (Boolean) syncEnabled.getValue();
                // The station-action coroutine depends only on the storage instance; the holders
                // it captures are stable, so they are not checked.
                boolean stationActionChanged = composer.changedInstance(playlistStorage);
                Object stationActionSlot = composer.rememberedValue();
                if (stationActionChanged || stationActionSlot == emptyMarker) {
                    StationActionCoroutine stationCoroutine = new StationActionCoroutine(playlistStorage, currentSource, syncEnabled, syncPending, null, (byte) 5);
                    composer.updateRememberedValue(stationCoroutine);
                    stationActionSlot = stationCoroutine;
                }
                // The sync effect receives the current source and the current syncEnabled value;
                // syncValue is passed boxed, so a null there is forwarded as is.
                Effects.launchedEffect((Function2) stationActionSlot, composer, syncSource, syncValue);
                StationSource pageSource = (StationSource) currentSource.getValue();
                // The selection callback takes the same three checked inputs as the search
                // coroutine and also keeps both source holders, so it can read and write them when
                // the pager reports a page.
                boolean selectionChanged = composer.changedInstance(sources) | composer.changedInstance(scope) | composer.changedInstance(playlistStorage);
                Object selectionSlot = composer.rememberedValue();
                if (selectionChanged || selectionSlot == emptyMarker) {
                    SelectionCallback selectionCallback = new SelectionCallback((byte) 4);
                    selectionSlot = selectionCallback;
                    selectionCallback.sources = sources;
                    selectionCallback.currentSource = currentSource;
                    selectionCallback.scope = scope;
                    selectionCallback.targetSource = targetSource;
                    selectionCallback.storage = playlistStorage;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(selectionSlot);
                }
                // syncPages receives the pager, the sources, the current source and the remembered
                // selection callback.
                PageEffects.syncPages(pager, sources, pageSource, (Function1) selectionSlot, composer, 0);
                // Worked example: with only Stations offered, no station selected and
                // currentSource holding a source not in that list, the contains check fails and
                // the handler is enabled. The handler is also enabled whenever drawer.c() returns
                // true or selectedStation holds a value.
                boolean backHandlerEnabled = drawer.c() || (StationSelection) selectedStation.getValue() != null
                        || !sources.contains((StationSource) currentSource.getValue());
                // The back callback is rebuilt when the drawer or scope changes; the three holders
                // it also stores are stable remembered objects.
                boolean backChanged = composer.changed(drawer) | composer.changedInstance(scope);
                Object backSlot = composer.rememberedValue();
                if (backChanged || backSlot == emptyMarker) {
                    ScaffoldCallback drawerCallback = new ScaffoldCallback((byte) 1);
                    backSlot = drawerCallback;
                    drawerCallback.drawer = drawer;
                    drawerCallback.scope = scope;
                    drawerCallback.selectedStation = selectedStation;
                    drawerCallback.targetSource = targetSource;
                    drawerCallback.currentSource = currentSource;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(backSlot);
                }
                ActivityComposables.BackHandler(backHandlerEnabled, (Function0) backSlot, composer, 0);

                boolean drawerOpen = drawer.c();
                // The drawer and screen content objects are built fresh on every pass, not stored
                // through rememberedValue, and handed to ExecutionScope.remember with a fixed key
                // each.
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
                // The drawer content gets the caller's messageState holder, which the screen
                // content does not receive.
                ComposableLambda drawerLambda = ExecutionScope.remember(-1459135001, drawerContent, composer);
                // The screen content gets nearly every holder above; several of them, such as
                // editMode, searchState, availableLanguages, exportData, loadingTasks and the
                // location and GPS dialog flags, are used nowhere else in this method.
                // importResult is the one browser holder it does not get, because the import
                // dialog below handles it.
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
                // The drawer receives the drawer lambda, the drawer state, the open flag read just
                // above and the screen lambda under its own fixed key.
                NavigationDrawer.ModalNavigationDrawer(drawerLambda, null, drawer, drawerOpen, 0L, ExecutionScope.remember(-1285015316, screenContent, composer), composer, 196614);

                // After the drawer, three overlays are checked in a fixed order: the import
                // dialog, the message dialog and the bitrate dialog. Each null and non-null pair
                // uses its own two keys, so the slots held by the shown form are kept apart from
                // the empty form.
                ImportResult pendingImport = (ImportResult) importResult.getValue();
                if (pendingImport == null) {
                    composer.startReplaceGroup(-1400860154);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1400860153);
                    // The dialog is told how many items the pending import holds, for example 12
                    // for a result with twelve entries.
                    int size = pendingImport.items.size();
                    boolean confirmChanged = composer.changed(playbackState) | composer.changedInstance(context) | composer.changedInstance(scope)
                            | composer.changedInstance(playlistStorage) | composer.changedInstance(resources);
                    Object confirmSlot = composer.rememberedValue();
                    if (confirmChanged || confirmSlot == emptyMarker) {
                        // The confirm action is built from constructor arguments rather than field
                        // writes, so it is stored without a fence.
                        TagsAction tagsAction = new TagsAction(scope, importResult, stations, searchFilters, countries,
                                languages, selectedStation, playbackState, playlistStorage, context, resources);
                        composer.updateRememberedValue(tagsAction);
                        confirmSlot = tagsAction;
                    }
                    Function1 onConfirm = (Function1) confirmSlot;
                    Object importDismissSlot = composer.rememberedValue();
                    // The import dismiss callback is bound to importResult once and never rebuilt.
                    if (importDismissSlot == emptyMarker) {
                        ClickCallback dismissCallback = new ClickCallback((byte) 9);
                        importDismissSlot = dismissCallback;
                        dismissCallback.state = importResult;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(importDismissSlot);
                    }
                    BrowserScreens.importDialog(size, onConfirm, (Function0) importDismissSlot, null, composer, 384);
                    composer.end(false);
                }
                // The message dialog appears whenever statusMessage holds text, independently of
                // the import dialog, so both can be present on the same pass.
                String message = (String) statusMessage.getValue();
                if (message == null) {
                    composer.startReplaceGroup(-1400604869);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1400604868);
                    Object messageDismissSlot = composer.rememberedValue();
                    if (messageDismissSlot == emptyMarker) {
                        // The message dismiss callback is bound to statusMessage once and never
                        // rebuilt.
                        ClickCallback dismissCallback = new ClickCallback((byte) 10);
                        messageDismissSlot = dismissCallback;
                        dismissCallback.state = statusMessage;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(messageDismissSlot);
                    }
                    BrowserScreens.messageDialog(message, (Function0) messageDismissSlot, null, composer, 48);
                    composer.end(false);
                }
                // A null range closes its empty group and returns; since the bitrate dialog is the
                // last overlay, nothing else is skipped by this return.
                BitrateRange range = (BitrateRange) bitrateRange.getValue();
                if (range == null) {
                    composer.startReplaceGroup(-1400349708);
                    composer.end(false);
                    return unit;
                }
                // The range's value decides both the visibility flag and whether an apply callback
                // exists.
                Number value = range.value;
                composer.startReplaceGroup(-1400349707);
                // Worked case: a range whose value is null gives isVisible false and a null
                // onApplyBitrate, yet the dialog is still called with the dismiss, retry and
                // content callbacks.
                boolean isVisible = value != null;
                boolean isExpanded = (Boolean) detailsExpanded.getValue();
                Object rangeDismissSlot = composer.rememberedValue();
                if (rangeDismissSlot == emptyMarker) {
                    ClickCallback dismissCallback = new ClickCallback((byte) 11);
                    rangeDismissSlot = dismissCallback;
                    dismissCallback.state = bitrateRange;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rangeDismissSlot);
                }
                Function0 onDismissRange = (Function0) rangeDismissSlot;
                Function0 onApplyBitrate;
                // The apply callback sits in its own nested group pair, so its slot exists only
                // while the value is non-null.
                if (value == null) {
                    composer.startReplaceGroup(464606508);
                    composer.end(false);
                    onApplyBitrate = null;
                } else {
                    composer.startReplaceGroup(464606509);
                    // intValue follows Number's conversion, so an Integer 128 stays 128 while a
                    // Double 127.9 becomes 127.
                    int bitrate = value.intValue();
                    // The apply callback is rebuilt when any of five instances or the converted
                    // bitrate changes; a value change from 128 to 127.9 still rebuilds it, since
                    // both checks see a new bitrate.
                    boolean applyChanged = composer.changedInstance(context) | composer.changedInstance(resources) | composer.changedInstance(scope)
                            | composer.changedInstance(filterCache) | composer.changedInstance(playlistStorage) | composer.changed(bitrate);
                    Object applySlot = composer.rememberedValue();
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
                        composer.updateRememberedValue(applySlot);
                    }
                    onApplyBitrate = (Function0) applySlot;
                    composer.end(false);
                }
                // The retry action keeps both the range read on this pass and the bitrateRange
                // holder, and is rebuilt when the range, playback holder, context, scope or
                // storage changes.
                boolean retryChanged = composer.changedInstance(range) | composer.changed(playbackState) | composer.changedInstance(context)
                        | composer.changedInstance(scope) | composer.changedInstance(playlistStorage);
                Object retrySlot = composer.rememberedValue();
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
                    composer.updateRememberedValue(retrySlot);
                }
                Function0 onRetry = (Function0) retrySlot;
                // The content block is rebuilt when the range, scope, storage or filter cache
                // changes; its other captured holders are stable.
                boolean contentChanged = composer.changedInstance(range) | composer.changedInstance(scope) | composer.changedInstance(playlistStorage) | composer.changedInstance(filterCache);
                Object contentSlot = composer.rememberedValue();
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
                    composer.updateRememberedValue(contentSlot);
                }
                // detailsExpanded is unboxed into isExpanded above, so the bitrate dialog always
                // receives a concrete true or false.
                DialogResources.bitrateDialog(range, isVisible, isExpanded, onDismissRange, onApplyBitrate, onRetry, (Function3) contentSlot, composer, 3072);
                composer.end(false);
                return unit;
            }
            // Placeholder branch, reached while the flow value is null or readyState is false: no
            // browser slots are read, and only the scope and filter callback from the top of the
            // method exist.
            composer.startReplaceGroup(-1451715312);
            // The box fills the whole size with the scheme's background colour and a rectangle
            // shape, so the screen is blank until readiness.
            Boxes.Box(Backgrounds.background(SizeModifiers.FILL_MAX_SIZE, ColorSchemes.background(composer), RectangleShape.SHAPE), composer, 0);
            composer.end(false);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }

    /**
     * This passes the search sheet inputs straight to Box.toolbar. Here context holds the search state
     * and viewModel holds the source list.
     */
    private final Object composeSearchSheet(Event composer, int changed) {
        // Unlike the other bodies, this one never calls shouldExecute or skipToGroupEnd, so every
        // invocation calls the toolbar again.
        StationSearchState searchState = (StationSearchState) this.context;
        List sources = (List) this.viewModel;
        // isReady holds the options list here, stateList the change callback, extraState the
        // dismiss action and sourceKey the modifier; all are forwarded to the toolbar unchanged.
        List options = (List) this.isReady;
        boolean flag = this.flag;
        Function1 onChange = (Function1) this.stateList;
        Function0 onDismiss = (Function0) this.extraState;
        ValueSource modifier = (ValueSource) this.sourceKey;
        // The changed mask from the caller is ignored, and a fixed mask of ChangedFlags.updateChangedFlags(1) is passed on.
        Box.toolbar(searchState, sources, options, flag, onChange, onDismiss, modifier, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out a full-width row aligned from the start and centred vertically, holding an outlined
     * Cancel button, a weighted spacer and a Save button; the spacer takes the leftover width,
     * which pushes Save to the far end.
     */
    private final Object composeEditorActions(Event composer, int changed) {
        Function0 nodeFactory = Theme.FACTORY;
        ValueSource modifierCompanion = ThemeTokens.DEFAULT;
        EmptyMarker emptyMarker = Composables.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Field mapping for this body: context is the cancel action, viewModel the save callback,
        // extraState the initial name, sourceKey the initial URL, and isReady and stateList the
        // name and URL holders.
        Function0 onCancel = (Function0) this.context;
        boolean flag = this.flag;
        Function3 onSave = (Function3) this.viewModel;
        String name = (String) this.extraState;
        String url = (String) this.sourceKey;
        MutableState nameState = (MutableState) this.isReady;
        MutableState urlState = (MutableState) this.stateList;
        // Uses the same mask test as the main body: a mask whose low two bits are binary 10 gives
        // false for the second argument.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AlignmentVertical alignment = Alignments.CENTER_VERTICALLY;
            ValueSource rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
            // Long.hashCode folds the 64-bit key into an int as the high half XOR the low half;
            // for example 1 folds to 1, and 4294967296 also folds to 1.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            ValueSource materializedModifier = ComposedModifier.materialize(composer, rowModifier);
            // A node is started before its properties are written, and it is closed by the
            // end(true) call after the Save button.
            composer.startNode();
            // When composer.inserting is set, a new node is created. Otherwise the existing one is reused
            // before its properties are set.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetter.MEASURE_POLICY, composer, measurePolicy);
            Updater.set(NodeSetter.LOCALS, composer, localMap);
            Integer hash = hashCode;
            Updater.set(NodeSetter.KEY_HASH, composer, hash);
            qj1.K(composer);
            Updater.set(NodeSetter.MODIFIER, composer, materializedModifier);
            // The cancel label comes from R.string.action_cancel with no format arguments;
            // onCancel is passed directly rather than remembered, so a new cancel action takes
            // effect on the next pass.
            Buttons.OutlinedButton(DialogResources.string(R.string.action_cancel, new Object[0], composer), onCancel, null, false, composer, 0, 12);
            // The weight of 1.0F with fill set lets the spacer take all width left over by the two
            // buttons.
            Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
            String saveLabel = DialogResources.string(R.string.station_editor_save, new Object[0], composer);
            // The Save handler is rebuilt when any of its six inputs changes; because the holders
            // are compared with changed, a different holder object also causes a rebuild.
            boolean saveChanged = composer.changed(flag) | composer.changed(onSave) | composer.changed(name) | composer.changed(url)
                    | composer.changed(nameState) | composer.changed(urlState);
            Object saveSlot = composer.rememberedValue();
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
                composer.updateRememberedValue(saveSlot);
            }
            // The save label is resolved from R.string.station_editor_save on each pass and paired
            // with the remembered handler.
            Buttons.Button(saveLabel, (Function0) saveSlot, null, false, composer, 0, 12);
            // end(true) closes the node group opened by startNode, while the replace groups
            // elsewhere in this file close with end(false).
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

    /**
     * Lays out a vertically scrolling column, start-aligned with 13.0F between children, holding
     * the name, URL and description fields and an optional stream-info field.
     */
    private final Object composeEditorFields(Event composer, int changed) {
        Function0 nodeFactory = Theme.FACTORY;
        ValueSource modifierCompanion = ThemeTokens.DEFAULT;
        EmptyMarker emptyMarker = Composables.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Field mapping for this body: isReady is the name holder, stateList the URL holder,
        // extraState the URL validity holder, viewModel the description holder, context the text
        // field colours and sourceKey the stream info.
        MutableState nameState = (MutableState) this.isReady;
        TextFieldColors textStyle = (TextFieldColors) this.context;
        boolean flag = this.flag;
        MutableState urlState = (MutableState) this.stateList;
        MutableState validState = (MutableState) this.extraState;
        MutableState descriptionState = (MutableState) this.viewModel;
        String streamInfo = (String) this.sourceKey;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The 13.0F gap is applied between each pair of fields by the column's arrangement.
            HorizontalOrVertical spacing = Arrangements.spacedBy(13.0F);
            // The scroll state is remembered before the node starts, so its slot comes ahead of
            // the column's child slots.
            ValueSource scrollModifier = VerticalScroll.verticalScroll(modifierCompanion, VerticalScroll.rememberScrollState(composer));
            ColumnMeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(spacing, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            ValueSource materializedModifier = ComposedModifier.materialize(composer, scrollModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetter.MEASURE_POLICY, composer, measurePolicy);
            Updater.set(NodeSetter.LOCALS, composer, localMap);
            Integer hash = hashCode;
            Updater.set(NodeSetter.KEY_HASH, composer, hash);
            qj1.K(composer);
            Updater.set(NodeSetter.MODIFIER, composer, materializedModifier);

            // Each text field builds its own copy of the same width and height modifier chain
            // rather than sharing one.
            String name = (String) nameState.getValue();
            ValueSource nameModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(modifierCompanion, 62.0F, 0.0F, 2), 1.0F);
            // The name action is rebuilt when the name holder changes and writes through that
            // holder.
            boolean nameChanged = composer.changed(nameState);
            Object nameActionSlot = composer.rememberedValue();
            if (nameChanged || nameActionSlot == emptyMarker) {
                TextChangeAction textChangeAction = new TextChangeAction((byte) 3);
                nameActionSlot = textChangeAction;
                textChangeAction.state = nameState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(nameActionSlot);
            }
            OutlinedTextFields.OutlinedTextField(name, (Function1) nameActionSlot, nameModifier, false, false, null, StationEditorTexts.NAME_LABEL, null, null, null, false, null, null,
                    null, false, 3, 1, null, textStyle, composer, 1572864, 918552576, 3276728);

            String url = (String) urlState.getValue();
            // Worked case: validState true and flag false marks the URL field in error; validState
            // true with flag true, or validState false, shows no error.
            boolean isError = (Boolean) validState.getValue() && !flag;
            // The supporting text uses the same condition as isError, reading validState a second
            // time in the same pass, so the error text appears exactly when the field is marked in
            // error.
            ComposableLambda supportingText = ((Boolean) validState.getValue()).booleanValue() && !flag ? StationEditorTexts.URL_ERROR : null;
            KeyboardOptions keyboardOptions = new KeyboardOptions(5, 0, 123);
            ValueSource urlModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(modifierCompanion, 62.0F, 0.0F, 2), 1.0F);
            // The URL action holds both the text and validity holders and is rebuilt when either
            // changes.
            boolean urlChanged = composer.changed(urlState) | composer.changed(validState);
            Object urlActionSlot = composer.rememberedValue();
            if (urlChanged || urlActionSlot == emptyMarker) {
                BooleanAction booleanAction = new BooleanAction((byte) 1);
                urlActionSlot = booleanAction;
                booleanAction.textState = urlState;
                booleanAction.validState = validState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(urlActionSlot);
            }
            OutlinedTextFields.OutlinedTextField(url, (Function1) urlActionSlot, urlModifier, false, false, null, StationEditorTexts.URL_LABEL, StationEditorTexts.URL_HINT, null, supportingText, isError, null,
                    keyboardOptions, null, false, 5, 1, null, textStyle, composer, 14155776, 918749184, 3231544);

            // The description holder is edited through a field carrying the tag label and hint
            // texts.
            String description = (String) descriptionState.getValue();
            ValueSource descriptionModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(modifierCompanion, 62.0F, 0.0F, 2), 1.0F);
            boolean descriptionChanged = composer.changed(descriptionState);
            Object descriptionActionSlot = composer.rememberedValue();
            if (descriptionChanged || descriptionActionSlot == emptyMarker) {
                TextChangeAction textChangeAction = new TextChangeAction((byte) 4);
                descriptionActionSlot = textChangeAction;
                textChangeAction.state = descriptionState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(descriptionActionSlot);
            }
            OutlinedTextFields.OutlinedTextField(description, (Function1) descriptionActionSlot, descriptionModifier, false, false, null, StationEditorTexts.TAGS_LABEL, StationEditorTexts.TAGS_HINT, null,
                    null, false, null, null, null, false, 5, 1, null, textStyle, composer, 14155776, 918552576, 3276600);

            // A null stream info closes an empty group, so the read-only field and its slot exist
            // only when stream info is present.
            if (streamInfo == null) {
                composer.startReplaceGroup(200824143);
                composer.end(false);
            } else {
                composer.startReplaceGroup(200824144);
                // The stream-info field takes the read-only colour set instead of the textStyle
                // used by the three editable fields.
                TextFieldColors readOnlyStyle = Buttons.readOnlyTextFieldColors(composer);
                ValueSource infoModifier = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(modifierCompanion, 62.0F, 0.0F, 2), 1.0F);
                Object noopSlot = composer.rememberedValue();
                if (noopSlot == emptyMarker) {
                    // The change callback for the stream-info field is created once and never
                    // rebuilt, since no input is checked.
                    noopSlot = new NoopAction((byte) 26);
                    composer.updateRememberedValue(noopSlot);
                }
                OutlinedTextFields.OutlinedTextField(streamInfo, (Function1) noopSlot, infoModifier, false, true, null, StationEditorTexts.STREAM_INFO_LABEL, null, null, null, false, null,
                        null, null, false, 2, 1, null, readOnlyStyle, composer, 1600560, 918552576, 3276704);
                composer.end(false);
            }
            // end(true) closes the column node opened by startNode above.
            composer.end(true);
        } else {
            // Taken when shouldExecute returns false; none of the fields are read from their
            // holders on this path.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
