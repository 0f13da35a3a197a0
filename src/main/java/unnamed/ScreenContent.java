/*
 * Renders one screen inside a padded column. invoke takes the padding content, an Event that
 * supplies the group, node and remembered-value calls, and an integer of change bits. Unless those
 * bits let it skip, invoke creates or reuses a column node. It then switches on the ordinal of the
 * StationSource held in kindState to pick the station list, a count header, playlist content,
 * search, settings or a placeholder. Each case reads the current state values and hands them to
 * one rendering call. Most cases first build callbacks in remembered slots, which are rebuilt when
 * a compared dependency instance changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.res.Resources;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.FunctionBase;

/**
 * Acts as a three-argument function whose state lives entirely in public fields. Nothing here
 * assigns those fields, so every one must be filled in before invoke runs. The ObservableState
 * fields are read through getValue on each call.
 */
public final class ScreenContent implements Function3 {

    /**
     * Read as a List and passed as successList to the station list. It is also captured by
     * StationListActions, the left header action and both ScreenAction instances.
     */
    public ObservableState pinnedState;
    public ObservableState expandedState;
    /**
     * Scroll position, read with getAsInt for the station list and captured by StationListActions.
     */
    public IntWrapper scrollIndex;
    public ObservableState titleState;
    public ObservableState enabledState;
    public ObservableState pendingState;
    /**
     * Captured only by the left and right label actions of the count header.
     */
    public ObservableState menuState;
    /**
     * Captured only by the ScreenAction instances built in the header and settings cases.
     */
    public ObservableState pageState;
    public ObservableState itemState;
    public ObservableState groupState;
    public ObservableState labelState;
    public ObservableState badgeState;
    public ObservableState showResultsState;
    public ObservableState showStatusRowState;
    public ObservableState iconState;
    public ObservableState dividerState;
    public ObservableState filterState;
    public ObservableState orderState;
    public ObservableState selectedState;
    public ObservableState settingsState;
    public ObservableState firstOptionState;
    /**
     * Integer level, read with getAsInt and passed to settingsContent. It is also captured by
     * LevelAction, which is rebuilt only when store or dispatcher changes.
     */
    public IntWrapper optionLevel;
    public ObservableState secondOptionState;
    public ObservableState thirdOptionState;
    public ObservableState fourthOptionState;
    public ObservableState fifthOptionState;
    public ObservableState sixthOptionState;
    public ObservableState seventhOptionState;
    public ObservableState eighthOptionState;
    public ObservableState ninthOptionState;
    public ObservableState tenthOptionState;
    public ObservableState eleventhOptionState;
    public ObservableState twelfthOptionState;
    public ObservableState thirteenthOptionState;
    public ObservableState extraState;
    /**
     * Passed to StationChip.render and captured by StationListActions. A new list instance makes
     * that action rebuild.
     */
    public List entries;
    public ObservableState reloadState;
    /**
     * Handed only to StationChip.render.
     */
    public CoroutineScopeHolder scope;
    public ObservableState queryFlagState;
    /**
     * Its swipeState decides whether the list's action button shows. It is compared through
     * changed rather than changedInstance when deciding whether to rebuild StationListActions.
     */
    public ScreenModel viewModel;
    /**
     * Captured by most remembered actions. A new instance rebuilds every action whose dependency
     * check includes it.
     */
    public CoroutineScope store;
    /**
     * Passed directly to the playlist content and captured by most actions alongside store.
     */
    public PlaylistStorage dispatcher;
    public Context context;
    public Resources resources;
    /**
     * Each of the three labels is captured by one header action, which is rebuilt when that label
     * instance changes.
     */
    public LabelState leftLabel;
    public LabelState rightLabel;
    public LabelState centerLabel;
    /**
     * Captured by the search actions and by the third settings toggle, which rebuild when it
     * changes.
     */
    public MessageHost messageHost;
    /**
     * Passed unchanged to settingsContent.
     */
    public ThemeConfig theme;
    /**
     * Holds a StationSource whose ordinal selects the case in the switch below.
     */
    public ObservableState kindState;
    /**
     * Read as a List of Station in the list, header and search cases, and captured by several
     * actions.
     */
    public ObservableState itemsState;
    /**
     * Holds a PlaybackState. Its currentStation may be null, and its isPlaying flag gates one of
     * the ids passed to the station list.
     */
    public ObservableState selectionState;
    /**
     * Its value is read as a SortSpec and passed to the station list as currentSort.
     */
    public ObservableState loadingState;
    /**
     * Its value is read as a List and passed to the station list as loadingList.
     */
    public ObservableState errorState;

    @Override
    public final Object invoke(Object content, Object event, Object changed) {
        // Each field is copied into a local once, so every branch of this call works with the same
        // references even if a field is reassigned during the call.
        List entries = this.entries;
        CoroutineScopeHolder scope = this.scope;
        ScreenModel viewModel = this.viewModel;
        CoroutineScope store = this.store;
        PlaylistStorage dispatcher = this.dispatcher;
        Context context = this.context;
        Resources resources = this.resources;
        LabelState leftLabel = this.leftLabel;
        LabelState rightLabel = this.rightLabel;
        LabelState centerLabel = this.centerLabel;
        MessageHost messageHost = this.messageHost;
        ThemeConfig theme = this.theme;
        ObservableState kindState = this.kindState;
        ObservableState itemsState = this.itemsState;
        ReadableState selectionState = this.selectionState;
        ObservableState loadingState = this.loadingState;
        ObservableState errorState = this.errorState;
        ObservableState pinnedState = this.pinnedState;
        ObservableState expandedState = this.expandedState;
        IntWrapper scrollIndex = this.scrollIndex;
        ObservableState titleState = this.titleState;
        ObservableState enabledState = this.enabledState;
        ObservableState pendingState = this.pendingState;
        ObservableState menuState = this.menuState;
        ObservableState pageState = this.pageState;
        ObservableState itemState = this.itemState;
        ObservableState groupState = this.groupState;
        ObservableState labelState = this.labelState;
        ObservableState badgeState = this.badgeState;
        ObservableState showResultsState = this.showResultsState;
        ObservableState showStatusRowState = this.showStatusRowState;
        ObservableState iconState = this.iconState;
        ObservableState dividerState = this.dividerState;
        ObservableState filterState = this.filterState;
        ObservableState orderState = this.orderState;
        ObservableState selectedState = this.selectedState;
        ReadableState settingsState = this.settingsState;
        ObservableState firstOptionState = this.firstOptionState;
        IntWrapper optionLevel = this.optionLevel;
        ReadableState secondOptionState = this.secondOptionState;
        ObservableState thirdOptionState = this.thirdOptionState;
        ObservableState fourthOptionState = this.fourthOptionState;
        ObservableState fifthOptionState = this.fifthOptionState;
        ObservableState sixthOptionState = this.sixthOptionState;
        ObservableState seventhOptionState = this.seventhOptionState;
        ObservableState eighthOptionState = this.eighthOptionState;
        ObservableState ninthOptionState = this.ninthOptionState;
        ObservableState tenthOptionState = this.tenthOptionState;
        ObservableState eleventhOptionState = this.eleventhOptionState;
        ObservableState twelfthOptionState = this.twelfthOptionState;
        ObservableState thirteenthOptionState = this.thirteenthOptionState;
        ObservableState extraState = this.extraState;
        ObservableState reloadState = this.reloadState;
        ObservableState queryFlagState = this.queryFlagState;

        // The three arguments arrive untyped. A wrong type throws ClassCastException, and a null
        // changed value throws NullPointerException on unboxing.
        Content content2 = (Content) content;
        Event event2 = (Event) event;
        int changed2 = (Integer) changed;
        // When the bits valued 2 and 4 are both clear, nothing is known yet about content. The
        // code then asks event2 and sets 4 if content changed or 2 if not. Example: changed 0 with
        // unchanged content becomes 2.
        if ((changed2 & 6) == 0) {
            changed2 |= event2.changed(content2) ? 4 : 2;
        }

        // The second argument is false only when the bits masked by 19 equal exactly 18, meaning
        // bits 16 and 2 are set and bit 1 is clear. Example: changed2 of 18 gives false, while 2
        // or 19 give true. If shouldExecute returns false, the whole body is skipped through
        // skipToGroupEnd.
        if (event2.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            // The plain base modifier. The column receives it with padding, while the list,
            // settings and placeholder screens receive it unpadded.
            BaseModifier modifier = Modifiers.BASE;

            // Column node that hosts the screen selected below
            ModifierChain paddedModifier = PaddingModifiers.padding(modifier, content2);
            // Column measure policy with top arrangement and start alignment. It is built before
            // the node opens and stored into the node's MEASURE_POLICY slot afterwards.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, NodeSlots.START, event2, 0);
            // Long.hashCode folds the 64-bit key hash into an int by XOR of its high and low
            // halves. The result is boxed later for the KEY_HASH slot.
            int keyHash = Long.hashCode(event2.compoundKeyHash);
            // The locals and the materialized modifier are computed before startNode and written
            // into the node's slots after it.
            LocalsMap locals = event2.currentLocals();
            ModifierChain materialized = Logger2.materialize(event2, paddedModifier);

            // Opens the column node, which stays open across the switch and is closed by end(true)
            // after the chosen case. While inserting, a new node is created; otherwise the
            // existing node is reused.
            event2.startNode();
            if (event2.inserting) {
                event2.createNode(NodeFactories.NODE_CONSTRUCTOR);
            } else {
                event2.useNode();
            }
            // These slot writes run only after the node is created or reused. updateKeyHash
            // follows the KEY_HASH write and precedes the MODIFIER write.
            NodeUpdater.set(NodeSlots.MEASURE_POLICY, event2, columnPolicy);
            NodeUpdater.set(NodeSlots.LOCALS, event2, locals);
            Integer keyHashBox = keyHash;
            NodeUpdater.set(NodeSlots.KEY_HASH, event2, keyHashBox);
            NodeUpdater.updateKeyHash(event2);
            NodeUpdater.set(NodeSlots.MODIFIER, event2, materialized);

            // A null kind value throws NullPointerException here. Any ordinal outside 0 to 6 falls
            // into the default case.
            int sourceOrdinal = ((StationSource) kindState.getValue()).ordinal();
            // Each remember block below treats a rememberedValue equal to this marker as a slot
            // with nothing stored yet.
            EmptyMarker emptyMarker = ComposerMarkers.EMPTY;

            // Each case opens a replace group with its own constant key and closes it with
            // end(false). rememberedValue takes no key, so each remember block is matched by its
            // position in the case. Adding, removing or reordering a block shifts which slot every
            // later block reads.
            switch (sourceOrdinal) {
                case 0:
                // Ordinals 0 and 1 show the same station list with identical inputs.
                case 1: {
                    event2.startReplaceGroup(1893819403);

                    List listState = (List) itemsState.getValue();
                    // Three separate reads of selectionState produce two ids. stationUrl is the
                    // current station's id, or null when there is no current station.
                    // selectedFavoriteUrl is that same id only while isPlaying is true. Example: a
                    // paused current station with id x gives stationUrl x and selectedFavoriteUrl
                    // null.
                    Station selectedStation = ((PlaybackState) selectionState.getValue()).currentStation;
                    String stationUrl = (selectedStation != null ? selectedStation.stationId : null);
                    Station favoriteStation = ((PlaybackState) selectionState.getValue()).currentStation;
                    String favoriteUrl = (favoriteStation != null) ? favoriteStation.stationId : null;
                    String selectedFavoriteUrl = ((PlaybackState) selectionState.getValue()).isPlaying ? favoriteUrl : null;

                    // These reads are snapshots for this pass. The station list receives values,
                    // not the state objects.
                    SortSpec currentSort = (SortSpec) loadingState.getValue();
                    List loadingList = (List) errorState.getValue();
                    List successList = (List) pinnedState.getValue();
                    SheetContent expandedValue = (SheetContent) expandedState.getValue();
                    int scrollOffset = scrollIndex.getAsInt();
                    String titleValue = (String) titleState.getValue();
                    // Unboxing throws NullPointerException if enabledState holds null.
                    boolean listEnabled = (Boolean) enabledState.getValue();

                    // The action button only shows while the drawer is closed and no sheet is open
                    boolean fabVisible = (DrawerPosition) viewModel.swipeState.currentValue.getValue() == DrawerPosition.Closed &&
                            (SheetContent) expandedState.getValue() == null;

                    // Created only when the slot is empty, with no dependency check. Reassigning
                    // the expandedState field later keeps the first SheetSetter.
                    Object errorListObj = event2.rememberedValue();
                    if (errorListObj == emptyMarker) {
                        errorListObj = new SheetSetter(expandedState);
                        event2.updateRememberedValue(errorListObj);
                    }
                    // The stored object is cast through FunctionBase to the two-argument function
                    // the station list expects.
                    Function2 selectFn = (Function2) (FunctionBase) errorListObj;

                    // The bitwise | evaluates every changedInstance call on each pass rather than
                    // stopping at the first true one.
                    boolean hasStoreDispatcherDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object navigateObj = event2.rememberedValue();
                    // Rebuilt when store or dispatcher changes or when the slot is empty.
                    // itemsState is captured but not compared.
                    if (hasStoreDispatcherDiff || navigateObj == emptyMarker) {
                        navigateObj = new StationMover(store, itemsState, dispatcher);
                        event2.updateRememberedValue(navigateObj);
                    }
                    Function1 navigateFn = (Function1) (FunctionBase) navigateObj;

                    // Built once and never rebuilt. It captures only pendingState.
                    Object clearOnceObj = event2.rememberedValue();
                    if (clearOnceObj == emptyMarker) {
                        Object tmp = new StateLambda((byte) 22);
                        ((StateLambda) tmp).state = pendingState;
                        // The fence keeps the field write above from being reordered after the
                        // store made by updateRememberedValue, so the object is fully set before
                        // it is published.
                        VarHandle.storeStoreFence();
                        clearOnceObj = tmp;
                        event2.updateRememberedValue(clearOnceObj);
                    }
                    Function1 clearFn = (Function1) clearOnceObj;

                    // Six dependencies decide whether StationListActions is rebuilt. viewModel is
                    // the only one checked through changed rather than changedInstance.
                    boolean contextDispatcherDiff = event2.changedInstance(context) | event2.changedInstance(resources) | event2.changedInstance(store) |
                            event2.changedInstance(dispatcher) | event2.changed(viewModel) | event2.changedInstance(entries);
                    Object bigStationObj = event2.rememberedValue();
                    if (contextDispatcherDiff || bigStationObj == emptyMarker) {
                        // Captures nineteen values in a fixed constructor order. Only the six
                        // compared dependencies trigger a rebuild; replacing any of the captured
                        // state fields does not.
                        bigStationObj = new StationListActions(
                                context, itemsState, store, resources,
                                ninthOptionState, extraState, dispatcher, viewModel, titleState, scrollIndex,
                                kindState, badgeState, twelfthOptionState, eleventhOptionState, loadingState,
                                errorState, pinnedState, entries, reloadState);
                        event2.updateRememberedValue(bigStationObj);
                    }

                    // Passes the snapshot values read above, then four callbacks in the order
                    // select, navigate, clear and list actions, then the base modifier, event2 and
                    // the constant 0x08000000.
                    StationChip.render(entries, scope, listState, stationUrl, selectedFavoriteUrl,
                            currentSort, loadingList, successList, expandedValue, scrollOffset,
                            titleValue, listEnabled, fabVisible,
                            selectFn,
                            navigateFn,
                            clearFn,
                            (Function1) (FunctionBase) bigStationObj,
                            modifier, event2, 0x08000000);
                    // Closes this case's replace group; the column node stays open until
                    // end(true).
                    event2.end(false);
                    break;
                }

                case 2: {
                    event2.startReplaceGroup(1895232104);

                    // totalCount is the size of the whole station list.
                    int totalCount = ((List) itemsState.getValue()).size();
                    // Number of stations with the flag set
                    List drainList = (List) itemsState.getValue();
                    int playingCount = 0;
                    // An empty list skips the loop and leaves the count at 0. Otherwise each
                    // station whose isFavorite is true adds one. Example: three stations flagged
                    // true, false, true give 2.
                    if (drainList == null || !drainList.isEmpty()) {
                        Iterator it = drainList.iterator();
                        playingCount = 0;
                        while (it.hasNext()) {
                            Station s = (Station) it.next();
                            if (s.isFavorite) {
                                playingCount++;
                                // The count can turn negative only by incrementing past
                                // Integer.MAX_VALUE and wrapping around, so this check throws
                                // instead of returning a wrong count.
                                if (playingCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                    }

                    // Rebuilt only when the leftLabel instance changes. The five states it
                    // captures are not compared.
                    boolean leftChanged = event2.changedInstance(leftLabel);
                    Object leftObj = event2.rememberedValue();
                    if (leftChanged || leftObj == emptyMarker) {
                        Object tmp = new LabelAction((byte) 0);
                        ((LabelAction) tmp).label = leftLabel;
                        ((LabelAction) tmp).items = itemsState;
                        ((LabelAction) tmp).sort = loadingState;
                        ((LabelAction) tmp).errors = errorState;
                        ((LabelAction) tmp).pinned = pinnedState;
                        ((LabelAction) tmp).menu = menuState;
                        VarHandle.storeStoreFence();
                        leftObj = tmp;
                        event2.updateRememberedValue(leftObj);
                    }
                    // Rebuilt when resources or rightLabel changes.
                    boolean rightChanged = event2.changedInstance(resources) | event2.changedInstance(rightLabel);
                    Object rowRightObj = event2.rememberedValue();
                    if (rightChanged || rowRightObj == emptyMarker) {
                        Object tmp = new LabelResourceAction((byte) 5);
                        ((LabelResourceAction) tmp).resources = resources;
                        ((LabelResourceAction) tmp).label = rightLabel;
                        ((LabelResourceAction) tmp).items = itemsState;
                        ((LabelResourceAction) tmp).menu = menuState;
                        VarHandle.storeStoreFence();
                        rowRightObj = tmp;
                        event2.updateRememberedValue(rowRightObj);
                    }
                    // Captures only centerLabel and is rebuilt when that instance changes.
                    boolean centerChanged = event2.changedInstance(centerLabel);
                    Object rowLeftObj = event2.rememberedValue();
                    if (centerChanged || rowLeftObj == emptyMarker) {
                        Object tmp = new CenterLabelAction((byte) 0);
                        ((CenterLabelAction) tmp).label = centerLabel;
                        VarHandle.storeStoreFence();
                        rowLeftObj = tmp;
                        event2.updateRememberedValue(rowLeftObj);
                    }
                    // Rebuilt on a change to context, store, dispatcher or resources. It captures
                    // the same values as the ScreenAction built in the settings case, but with a
                    // different byte argument.
                    boolean importChanged = event2.changedInstance(context) | event2.changedInstance(store) | event2.changedInstance(dispatcher) | event2.changedInstance(resources);
                    Object importRetryObj = event2.rememberedValue();
                    if (importChanged || importRetryObj == emptyMarker) {
                        Object tmp = new ScreenAction((byte) 1);
                        ((ScreenAction) tmp).context = context;
                        ((ScreenAction) tmp).store = store;
                        ((ScreenAction) tmp).firstCapture = itemsState;
                        ((ScreenAction) tmp).secondCapture = errorState;
                        ((ScreenAction) tmp).thirdCapture = pinnedState;
                        ((ScreenAction) tmp).fourthCapture = expandedState;
                        ((ScreenAction) tmp).fifthCapture = pageState;
                        ((ScreenAction) tmp).sixthCapture = kindState;
                        ((ScreenAction) tmp).seventhCapture = dispatcher;
                        ((ScreenAction) tmp).resources = resources;
                        ((ScreenAction) tmp).eighthCapture = reloadState;
                        VarHandle.storeStoreFence();
                        importRetryObj = tmp;
                        event2.updateRememberedValue(importRetryObj);
                    }

                    // Function1 order here is left, right, center, then import. It does not follow
                    // the order the cached objects were built in.
                    Logger2.countHeader(totalCount, playingCount, (Function0) leftObj, (Function0) rowRightObj,
                            (Function0) rowLeftObj, (Function0) importRetryObj,
                            Modifiers.BASE, event2, 0x180000);
                    event2.end(false);
                    break;
                }
                case 3:
                    // The playlist content uses no remembered slots. It receives dispatcher, a
                    // null second argument and the constant 8.
                    event2.startReplaceGroup(-1462860019);
                    PlaylistViews.content(dispatcher, null, event2, 8);
                    event2.end(false);
                    break;

                case 4: {
                    event2.startReplaceGroup(1896112504);

                    // All search inputs are read once here. Each boolean read throws
                    // NullPointerException if its state holds null.
                    StationSearchState searchState = (StationSearchState) itemState.getValue();
                    List localeItemsSnapshot = (List) groupState.getValue();
                    List providerIdsSnapshot = (List) labelState.getValue();
                    List providerMetaSnapshot = (List) badgeState.getValue();
                    boolean showResultsFlag = (Boolean) showResultsState.getValue();
                    boolean showStatusRowFlag = (Boolean) showStatusRowState.getValue();
                    boolean showQualityFlag = (Boolean) iconState.getValue();
                    boolean showTagsFlag = (Boolean) dividerState.getValue();
                    boolean loadingFlag = (Boolean) enabledState.getValue();

                    List stationsList = (List) itemsState.getValue();
                    // Rebuilt on every pass. LinkedHashSet keeps the first-seen order of station
                    // ids and drops duplicates. Example: ids a, b, a give the set a, b.
                    LinkedHashSet selectedKeys = new LinkedHashSet();
                    for (Station station : (Iterable<Station>) stationsList) {
                        selectedKeys.add(station.stationId);
                    }

                    // Unlike the list case, this id is passed whether or not isPlaying is true.
                    Station previewedStation = ((PlaybackState) selectionState.getValue()).currentStation;
                    String previewedUrl = (previewedStation != null) ? previewedStation.stationId : null;

                    // Built once with no dependency check, capturing only itemState.
                    Object retryObj = event2.rememberedValue();
                    if (retryObj == emptyMarker) {
                        Object tmp = new StateLambda((byte) 25);
                        ((StateLambda) tmp).state = itemState;
                        VarHandle.storeStoreFence();
                        retryObj = tmp;
                        event2.updateRememberedValue(retryObj);
                    }
                    Function1 retryAction = (Function1) retryObj;

                    // Rebuilt when context, resources, store or messageHost changes. The many
                    // states it captures are not compared.
                    boolean changeDiff = event2.changedInstance(context) | event2.changedInstance(resources) | event2.changedInstance(store) | event2.changedInstance(messageHost);
                    Object changeOnceObj = event2.rememberedValue();
                    if (changeDiff || changeOnceObj == emptyMarker) {
                        Object tmp = new SearchChangeAction();
                        ((SearchChangeAction) tmp).context = context;
                        ((SearchChangeAction) tmp).resources = resources;
                        ((SearchChangeAction) tmp).store = store;
                        ((SearchChangeAction) tmp).showResults = showResultsState;
                        ((SearchChangeAction) tmp).showStatusRow = showStatusRowState;
                        ((SearchChangeAction) tmp).filter = filterState;
                        ((SearchChangeAction) tmp).item = itemState;
                        ((SearchChangeAction) tmp).order = orderState;
                        ((SearchChangeAction) tmp).messageHost = messageHost;
                        ((SearchChangeAction) tmp).badge = badgeState;
                        ((SearchChangeAction) tmp).selected = selectedState;
                        ((SearchChangeAction) tmp).icon = iconState;
                        ((SearchChangeAction) tmp).divider = dividerState;
                        ((SearchChangeAction) tmp).queryFlag = queryFlagState;
                        ((SearchChangeAction) tmp).group = groupState;
                        ((SearchChangeAction) tmp).label = labelState;
                        // Here the fence comes after the local assignment, but it still precedes
                        // updateRememberedValue, so every field write is ordered before
                        // publication.
                        changeOnceObj = tmp;
                        VarHandle.storeStoreFence();
                        event2.updateRememberedValue(changeOnceObj);
                    }
                    Object playListChangedObj = changeOnceObj;

                    // Checks the same four dependencies as the previous block but fills its own
                    // slot, so both are rebuilt together.
                    boolean startDiff = event2.changedInstance(context) | event2.changedInstance(resources) | event2.changedInstance(store) | event2.changedInstance(messageHost);
                    Object onStartObj = event2.rememberedValue();
                    if (startDiff || onStartObj == emptyMarker) {
                        Object tmp = new ScreenAction((byte) 2);
                        ((ScreenAction) tmp).context = context;
                        ((ScreenAction) tmp).resources = resources;
                        ((ScreenAction) tmp).store = store;
                        ((ScreenAction) tmp).firstCapture = showResultsState;
                        ((ScreenAction) tmp).secondCapture = showStatusRowState;
                        ((ScreenAction) tmp).thirdCapture = iconState;
                        ((ScreenAction) tmp).fourthCapture = filterState;
                        ((ScreenAction) tmp).fifthCapture = selectedState;
                        ((ScreenAction) tmp).sixthCapture = itemState;
                        ((ScreenAction) tmp).seventhCapture = messageHost;
                        ((ScreenAction) tmp).eighthCapture = badgeState;
                        VarHandle.storeStoreFence();
                        onStartObj = tmp;
                        event2.updateRememberedValue(onStartObj);
                    }
                    Object playListClickedObj = onStartObj;

                    // Compares dispatcher where the two previous blocks compared messageHost.
                    boolean resultDiff = event2.changedInstance(context) | event2.changedInstance(resources) | event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object onChangeObj = event2.rememberedValue();
                    if (resultDiff || onChangeObj == emptyMarker) {
                        Object tmp = new SearchResultAction((byte) 1);
                        ((SearchResultAction) tmp).context = context;
                        ((SearchResultAction) tmp).resources = resources;
                        ((SearchResultAction) tmp).store = store;
                        ((SearchResultAction) tmp).ninthOption = ninthOptionState;
                        ((SearchResultAction) tmp).extra = extraState;
                        ((SearchResultAction) tmp).dispatcher = dispatcher;
                        ((SearchResultAction) tmp).twelfthOption = twelfthOptionState;
                        ((SearchResultAction) tmp).eleventhOption = eleventhOptionState;
                        VarHandle.storeStoreFence();
                        onChangeObj = tmp;
                        event2.updateRememberedValue(onChangeObj);
                    }
                    Object favoriteToggledObj = onChangeObj;

                    // Checks the same four dependencies as the previous block in another order.
                    // Operand order does not change the result of the bitwise |.
                    boolean itemDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher) | event2.changedInstance(context) | event2.changedInstance(resources);
                    Object onCancelObj = event2.rememberedValue();
                    if (itemDiff || onCancelObj == emptyMarker) {
                        Object tmp = new SearchItemAction();
                        ((SearchItemAction) tmp).store = store;
                        ((SearchItemAction) tmp).items = itemsState;
                        ((SearchItemAction) tmp).dispatcher = dispatcher;
                        ((SearchItemAction) tmp).context = context;
                        ((SearchItemAction) tmp).resources = resources;
                        ((SearchItemAction) tmp).twelfthOption = twelfthOptionState;
                        ((SearchItemAction) tmp).eleventhOption = eleventhOptionState;
                        VarHandle.storeStoreFence();
                        onCancelObj = tmp;
                        event2.updateRememberedValue(onCancelObj);
                    }

                    // Receives the snapshots read at the top of this case, the id set, the
                    // previewed id and four callbacks. The change and start callbacks are cast to
                    // Function0, while the result and item callbacks are cast to Function1.
                    SearchViews.searchContent(searchState,
                            localeItemsSnapshot,
                            providerIdsSnapshot,
                            providerMetaSnapshot,
                            showResultsFlag,
                            showStatusRowFlag,
                            showQualityFlag,
                            showTagsFlag,
                            loadingFlag,
                            selectedKeys,
                            previewedUrl,
                            retryAction,
                            (Function0) playListChangedObj,
                            (Function0) playListClickedObj,
                            (Function1) favoriteToggledObj,
                            (Function1) onCancelObj,
                            Modifiers.BASE, event2, 0);
                    event2.end(false);
                    break;
                }
                case 5: {
                    event2.startReplaceGroup(1897701223);

                    // All settings values are read as snapshots. Each boolean unboxing throws
                    // NullPointerException on a null state value.
                    SettingsValues settings = (SettingsValues) settingsState.getValue();
                    boolean firstOption = (Boolean) firstOptionState.getValue();
                    int level = optionLevel.getAsInt();
                    boolean secondOption = (Boolean) secondOptionState.getValue();
                    boolean enabled = (Boolean) enabledState.getValue();
                    boolean thirdOption = (Boolean) thirdOptionState.getValue();
                    boolean fourthOption = (Boolean) fourthOptionState.getValue();
                    boolean fifthOption = (Boolean) fifthOptionState.getValue();
                    boolean sixthOption = (Boolean) sixthOptionState.getValue();
                    boolean seventhOption = (Boolean) seventhOptionState.getValue();
                    boolean eighthOption = (Boolean) eighthOptionState.getValue();
                    boolean ninthOption = (Boolean) ninthOptionState.getValue();
                    boolean tenthOption = (Boolean) tenthOptionState.getValue();
                    boolean eleventhOption = (Boolean) eleventhOptionState.getValue();
                    boolean twelfthOption = (Boolean) twelfthOptionState.getValue();
                    boolean thirteenthOption = (Boolean) thirteenthOptionState.getValue();

                    // Most toggles below rebuild only on a store or dispatcher change and capture
                    // one option state each. contextFn compares only context, and the second
                    // toggle compares only dispatcher.
                    boolean storeDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object storeObj = event2.rememberedValue();
                    if (storeDiff || storeObj == emptyMarker) {
                        Object tmp = new StoreAction((byte) 1);
                        ((StoreAction) tmp).store = store;
                        ((StoreAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        storeObj = tmp;
                        event2.updateRememberedValue(storeObj);
                    }
                    Function1 storeFn = (Function1) storeObj;

                    boolean contextDiff = event2.changedInstance(context);
                    Object contextObj = event2.rememberedValue();
                    if (contextDiff || contextObj == emptyMarker) {
                        Object tmp = new ContextAction((byte) 5);
                        ((ContextAction) tmp).context = context;
                        VarHandle.storeStoreFence();
                        contextObj = tmp;
                        event2.updateRememberedValue(contextObj);
                    }
                    Function1 contextFn = (Function1) contextObj;

                    boolean firstToggleDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object firstToggleObj = event2.rememberedValue();
                    if (firstToggleDiff || firstToggleObj == emptyMarker) {
                        // ToggleAction byte arguments are 0 and 1 for the first and enabled
                        // toggles, then 2 through 11 for the fourth to thirteenth toggles. Each
                        // instance captures a different option state.
                        Object tmp = new ToggleAction((byte) 0);
                        ((ToggleAction) tmp).store = store;
                        ((ToggleAction) tmp).option = firstOptionState;
                        ((ToggleAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        firstToggleObj = tmp;
                        event2.updateRememberedValue(firstToggleObj);
                    }
                    Function1 firstToggleFn = (Function1) firstToggleObj;

                    boolean levelDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object levelObj = event2.rememberedValue();
                    if (levelDiff || levelObj == emptyMarker) {
                        Object tmp = new LevelAction((byte) 9);
                        ((LevelAction) tmp).store = store;
                        ((LevelAction) tmp).level = optionLevel;
                        ((LevelAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        levelObj = tmp;
                        event2.updateRememberedValue(levelObj);
                    }
                    Function1 levelFn = (Function1) levelObj;

                    boolean secondToggleDiff = event2.changedInstance(dispatcher);
                    Object secondToggleObj = event2.rememberedValue();
                    if (secondToggleDiff || secondToggleObj == emptyMarker) {
                        // The second toggle is an OptionAction that captures dispatcher and its
                        // option but not store.
                        Object tmp = new OptionAction((byte) 24);
                        ((OptionAction) tmp).dispatcher = dispatcher;
                        ((OptionAction) tmp).option = secondOptionState;
                        VarHandle.storeStoreFence();
                        secondToggleObj = tmp;
                        event2.updateRememberedValue(secondToggleObj);
                    }
                    Function1 secondToggleFn = (Function1) secondToggleObj;

                    boolean enabledToggleDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object enabledToggleObj = event2.rememberedValue();
                    if (enabledToggleDiff || enabledToggleObj == emptyMarker) {
                        Object tmp = new ToggleAction((byte) 1);
                        ((ToggleAction) tmp).store = store;
                        ((ToggleAction) tmp).option = enabledState;
                        ((ToggleAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        enabledToggleObj = tmp;
                        event2.updateRememberedValue(enabledToggleObj);
                    }
                    Function1 enabledToggleFn = (Function1) enabledToggleObj;

                    // The only toggle that also depends on context, resources and messageHost. It
                    // is typed as a Function0 rather than a Function1.
                    boolean thirdToggleDiff = event2.changedInstance(context) | event2.changedInstance(resources) | event2.changedInstance(store) | event2.changedInstance(messageHost) | event2.changedInstance(dispatcher);
                    Object thirdToggleObj = event2.rememberedValue();
                    if (thirdToggleDiff || thirdToggleObj == emptyMarker) {
                        Object tmp = new ContextToggleAction((byte) 1);
                        ((ContextToggleAction) tmp).store = store;
                        ((ContextToggleAction) tmp).option = thirdOptionState;
                        ((ContextToggleAction) tmp).context = context;
                        ((ContextToggleAction) tmp).resources = resources;
                        ((ContextToggleAction) tmp).items = itemsState;
                        ((ContextToggleAction) tmp).messageHost = messageHost;
                        ((ContextToggleAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        thirdToggleObj = tmp;
                        event2.updateRememberedValue(thirdToggleObj);
                    }
                    Function0 thirdToggleFn = (Function0) thirdToggleObj;

                    boolean fourthToggleDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object fourthToggleObj = event2.rememberedValue();
                    if (fourthToggleDiff || fourthToggleObj == emptyMarker) {
                        Object tmp = new ToggleAction((byte) 2);
                        ((ToggleAction) tmp).store = store;
                        ((ToggleAction) tmp).option = fourthOptionState;
                        ((ToggleAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        fourthToggleObj = tmp;
                        event2.updateRememberedValue(fourthToggleObj);
                    }
                    Function1 fourthToggleFn = (Function1) fourthToggleObj;

                    boolean fifthToggleDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object fifthToggleObj = event2.rememberedValue();
                    if (fifthToggleDiff || fifthToggleObj == emptyMarker) {
                        Object tmp = new ToggleAction((byte) 3);
                        ((ToggleAction) tmp).store = store;
                        ((ToggleAction) tmp).option = fifthOptionState;
                        ((ToggleAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        fifthToggleObj = tmp;
                        event2.updateRememberedValue(fifthToggleObj);
                    }
                    Function1 fifthToggleFn = (Function1) fifthToggleObj;

                    boolean sixthToggleDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object sixthToggleObj = event2.rememberedValue();
                    if (sixthToggleDiff || sixthToggleObj == emptyMarker) {
                        Object tmp = new ToggleAction((byte) 4);
                        ((ToggleAction) tmp).store = store;
                        ((ToggleAction) tmp).option = sixthOptionState;
                        ((ToggleAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        sixthToggleObj = tmp;
                        event2.updateRememberedValue(sixthToggleObj);
                    }
                    Function1 sixthToggleFn = (Function1) sixthToggleObj;

                    boolean seventhToggleDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object seventhToggleObj = event2.rememberedValue();
                    if (seventhToggleDiff || seventhToggleObj == emptyMarker) {
                        Object tmp = new ToggleAction((byte) 5);
                        ((ToggleAction) tmp).store = store;
                        ((ToggleAction) tmp).option = seventhOptionState;
                        ((ToggleAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        seventhToggleObj = tmp;
                        event2.updateRememberedValue(seventhToggleObj);
                    }
                    Function1 seventhToggleFn = (Function1) seventhToggleObj;

                    boolean eighthToggleDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object eighthToggleObj = event2.rememberedValue();
                    if (eighthToggleDiff || eighthToggleObj == emptyMarker) {
                        Object tmp = new ToggleAction((byte) 6);
                        ((ToggleAction) tmp).store = store;
                        ((ToggleAction) tmp).option = eighthOptionState;
                        ((ToggleAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        eighthToggleObj = tmp;
                        event2.updateRememberedValue(eighthToggleObj);
                    }
                    Function1 eighthToggleFn = (Function1) eighthToggleObj;

                    boolean ninthToggleDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object ninthToggleObj = event2.rememberedValue();
                    if (ninthToggleDiff || ninthToggleObj == emptyMarker) {
                        Object tmp = new ToggleAction((byte) 7);
                        ((ToggleAction) tmp).store = store;
                        ((ToggleAction) tmp).option = ninthOptionState;
                        ((ToggleAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        ninthToggleObj = tmp;
                        event2.updateRememberedValue(ninthToggleObj);
                    }
                    Function1 ninthToggleFn = (Function1) ninthToggleObj;

                    boolean tenthToggleDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object tenthToggleObj = event2.rememberedValue();
                    if (tenthToggleDiff || tenthToggleObj == emptyMarker) {
                        Object tmp = new ToggleAction((byte) 8);
                        ((ToggleAction) tmp).store = store;
                        ((ToggleAction) tmp).option = tenthOptionState;
                        ((ToggleAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        tenthToggleObj = tmp;
                        event2.updateRememberedValue(tenthToggleObj);
                    }
                    Function1 tenthToggleFn = (Function1) tenthToggleObj;

                    boolean eleventhToggleDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object eleventhToggleObj = event2.rememberedValue();
                    if (eleventhToggleDiff || eleventhToggleObj == emptyMarker) {
                        Object tmp = new ToggleAction((byte) 9);
                        ((ToggleAction) tmp).store = store;
                        ((ToggleAction) tmp).option = eleventhOptionState;
                        ((ToggleAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        eleventhToggleObj = tmp;
                        event2.updateRememberedValue(eleventhToggleObj);
                    }
                    Function1 eleventhToggleFn = (Function1) eleventhToggleObj;

                    boolean twelfthToggleDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object twelfthToggleObj = event2.rememberedValue();
                    if (twelfthToggleDiff || twelfthToggleObj == emptyMarker) {
                        Object tmp = new ToggleAction((byte) 10);
                        ((ToggleAction) tmp).store = store;
                        ((ToggleAction) tmp).option = twelfthOptionState;
                        ((ToggleAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        twelfthToggleObj = tmp;
                        event2.updateRememberedValue(twelfthToggleObj);
                    }
                    Function1 twelfthToggleFn = (Function1) twelfthToggleObj;

                    boolean thirteenthToggleDiff = event2.changedInstance(store) | event2.changedInstance(dispatcher);
                    Object thirteenthToggleObj = event2.rememberedValue();
                    if (thirteenthToggleDiff || thirteenthToggleObj == emptyMarker) {
                        Object tmp = new ToggleAction((byte) 11);
                        ((ToggleAction) tmp).store = store;
                        ((ToggleAction) tmp).option = thirteenthOptionState;
                        ((ToggleAction) tmp).dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        thirteenthToggleObj = tmp;
                        event2.updateRememberedValue(thirteenthToggleObj);
                    }
                    Function1 thirteenthToggleFn = (Function1) thirteenthToggleObj;

                    // Same captures and dependencies as the header's ScreenAction, but with byte
                    // argument 0.
                    boolean screenDiff = event2.changedInstance(context) | event2.changedInstance(store) | event2.changedInstance(dispatcher) | event2.changedInstance(resources);
                    Object screenObj = event2.rememberedValue();
                    if (screenDiff || screenObj == emptyMarker) {
                        Object tmp = new ScreenAction((byte) 0);
                        ((ScreenAction) tmp).context = context;
                        ((ScreenAction) tmp).store = store;
                        ((ScreenAction) tmp).firstCapture = itemsState;
                        ((ScreenAction) tmp).secondCapture = errorState;
                        ((ScreenAction) tmp).thirdCapture = pinnedState;
                        ((ScreenAction) tmp).fourthCapture = expandedState;
                        ((ScreenAction) tmp).fifthCapture = pageState;
                        ((ScreenAction) tmp).sixthCapture = kindState;
                        ((ScreenAction) tmp).seventhCapture = dispatcher;
                        ((ScreenAction) tmp).resources = resources;
                        ((ScreenAction) tmp).eighthCapture = reloadState;
                        VarHandle.storeStoreFence();
                        screenObj = tmp;
                        event2.updateRememberedValue(screenObj);
                    }
                    Function0 screenFn = (Function0) screenObj;

                    ThemeConfig defaultTheme = ThemeConfig.DEFAULT;
                    // Receives the theme field, the option values in the order first, level,
                    // second, enabled, third to thirteenth, and the callbacks in the matching
                    // order, ending with screenFn.
                    SettingsViews.settingsContent(settings, theme, firstOption, level, secondOption, enabled,
                            thirdOption, fourthOption, fifthOption, sixthOption, seventhOption, eighthOption,
                            ninthOption, tenthOption, eleventhOption, twelfthOption, thirteenthOption,
                            storeFn, contextFn, firstToggleFn, levelFn, secondToggleFn, enabledToggleFn,
                            thirdToggleFn, fourthToggleFn, fifthToggleFn, sixthToggleFn, seventhToggleFn,
                            eighthToggleFn, ninthToggleFn, tenthToggleFn, eleventhToggleFn, twelfthToggleFn,
                            thirteenthToggleFn, screenFn, modifier, event2, 0);
                    event2.end(false);
                    break;
                }
                case 6:
                    event2.startReplaceGroup(1903458822);
                    // The placeholder gets the unpadded base modifier and the constant 6, and uses
                    // no remembered slots.
                    SearchViews.placeholder(modifier, event2, 6);
                    event2.end(false);
                    break;

                default:
                    // Opens and closes an empty group before failing, so groups stay balanced if
                    // the unreachable handler returns. This path returns null instead of
                    // Unit.
                    event2.startReplaceGroup(-1462924642);
                    event2.end(false);
                    Errors.unreachable();
                    return null;
            }

            // Closes the column node opened by startNode. The default case returns before reaching
            // this line.
            event2.end(true);
        } else {
            // Runs when shouldExecute returned false, so neither the node nor any case is visited
            // on this pass.
            event2.skipToGroupEnd();
        }

        // Every path returns Unit except the default case, which returns null.
        return Unit.INSTANCE;
    }
}
