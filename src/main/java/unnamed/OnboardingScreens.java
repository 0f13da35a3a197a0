/*
 * Renders an onboarding walkthrough over the five entries in onboardingPages through composer
 * calls, and builds the instruction text for each page. OnboardingNavigation lays out one column:
 * a top bar with a theme mode selector and a close button, a horizontal pager, the PageIndicator
 * dots, a spacer, and a bottom row of back and next or finish buttons, all driven by the pager
 * state's current page. OnboardingInstructions picks a page's body text by its type and builds
 * styled text through remembered writer objects, and StepCounter draws an image inside a rounded,
 * bordered box. Each composable opens a restart group and folds composer.changed results into a
 * dirty bit set. It then either emits its nodes or skips to the group end, and registers a
 * callback that reruns it with the same arguments. appendStyled wraps text in a bold span on an
 * AnnotatedStringBuilder.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import omnibeat.app.R;

/**
 * Static-only holder; because it is abstract, it cannot be instantiated directly.
 */
public abstract class OnboardingScreens {
    /**
     * The title, type and drawable of each entry travel together, and the order here is the page
     * order. OnboardingNavigation takes the dot count from this list's size and treats
     * getLastIndex, 4 for these five entries, as the last page.
     */
    public static final List onboardingPages = CollectionsKt.listOf(new OnboardingPage[]{
            new OnboardingPage(R.string.onboarding_build_title, OnboardingPageType.Build, R.drawable.onboarding_build_your_library),
            new OnboardingPage(R.string.onboarding_organize_title, OnboardingPageType.Organize, R.drawable.onboarding_organize_your_library),
            new OnboardingPage(R.string.onboarding_manage_title, OnboardingPageType.Manage, R.drawable.onboarding_manage_stations),
            new OnboardingPage(R.string.onboarding_controls_title, OnboardingPageType.Controls, R.drawable.onboarding_control_playback),
            new OnboardingPage(R.string.onboarding_stream_actions_title, OnboardingPageType.StreamActions, R.drawable.onboarding_use_stream_actions)
    });

    // Row of dots, the one for the current page drawn larger and in another color
    public static final void PageIndicator(int pageCount, int currentPage, ValueSource modifier, Event composer, int changed) {
        // The restart group opened here with a fixed key is closed by endRestartGroup after the
        // body.
        composer.startRestartGroup(-613562225);
        // Each argument gets its own bit pair: a true changed result sets 4 for pageCount and 32
        // for currentPage, and a false one sets 2 or 16. 0x180 is fixed for modifier. Example:
        // changed 0 and a new pageCount give 4|16|0x180 = 0x194, and 0x194 & 0x93 = 0x90 (144),
        // not 146, so the comparison passed is true.
        int dirty = changed | (composer.changed(pageCount) ? 4 : 2) | (composer.changed(currentPage) ? 32 : 16) | 0x180;
        // dirty & 0x93 equals 146 only when both changed calls returned false and bit 0 is clear;
        // when shouldExecute returns false, the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The dots sit in a row with 9 units between them, centered vertically.
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(9.0F), Alignments.CENTER_VERTICALLY, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ValueSource baseModifier = ThemeTokens.DEFAULT;
            ValueSource materialized = ComposedModifier.materialize(composer, baseModifier);
            // The row node is created from Theme.FACTORY only while the composer is inserting, and
            // the existing node is reused otherwise; either way its measure policy, locals, key
            // hash and modifier are set next.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Theme.FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetter.MEASURE_POLICY, composer, rowPolicy);
            Updater.set(NodeSetter.LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetter.KEY_HASH, composer, keyHashValue);
            qj1.K(composer);
            Updater.set(NodeSetter.MODIFIER, composer, materialized);
            // One replace group wraps every dot emitted by the loop and is closed by the
            // end(false) after it.
            composer.startReplaceGroup(590284490);
            for (int page = 0; page < pageCount; page++) {
                // Example: with pageCount 5 and currentPage 2, dots 0, 1, 3 and 4 are 9 units and
                // dot 2 is 11 units, each clipped to a circle.
                ValueSource dotModifier = ClipModifiers.clip(SizeModifiers.size(baseModifier, page == currentPage ? 11.0F : 9.0F), Shapes.CIRCLE);
                long color;
                // Each color branch opens its own keyed replace group, closed by the shared
                // end(false) below, so the two branches never share a group key.
                if (page == currentPage) {
                    composer.startReplaceGroup(529448847);
                    color = ColorSchemes.primary(composer);
                } else {
                    composer.startReplaceGroup(529449423);
                    color = ColorSchemes.outlineVariant(composer);
                }
                composer.end(false);
                // The background is painted after the circle clip in the modifier chain, so the
                // rectangle shape still renders round.
                Boxes.Box(Backgrounds.background(dotModifier, color, RectangleShape.SHAPE), composer, 0);
            }
            // Closes the dots replace group, then the row node.
            composer.end(false);
            composer.end(true);
            modifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no rerun callback is stored; otherwise the
        // callback calls PageIndicator again with the same count and page and with flags from
        // updateChangedFlags(1).
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ValueSource usedModifier = modifier;
            scope.updateBlock = (c, f) -> {
                PageIndicator(pageCount, currentPage, usedModifier, (Event) c, RestartScope.updateChangedFlags(1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws the whole onboarding screen. onFinish drives the close button and is captured by the
     * next action, and selection with onSelectionChange feed the theme mode selector.
     */
    public static final void OnboardingNavigation(Function0 onFinish, ThemeMode selection, Function1 onSelectionChange, ValueSource modifier, Event composer, int changed) {
        composer.startRestartGroup(1780653944);
        // Bit pairs: onFinish 2 or 4, selection's ordinal 16 or 32, onSelectionChange 128 or 256.
        // Because selection is compared by ordinal, two values with the same ordinal count as
        // unchanged.
        int dirty = changed | (composer.changedInstance(onFinish) ? 4 : 2) | (composer.changed(selection.ordinal()) ? 32 : 16) | (composer.changedInstance(onSelectionChange) ? 256 : 128);
        // 0x493 also tests bit 1024, which only the caller's changed can set, because modifier
        // gets no changed check. So with changed 0 and all three arguments unchanged, dirty &
        // 0x493 is 146, not 1170, and shouldExecute gets true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The page-count provider is built only on a pass where the slot holds
            // Composables.EMPTY; later passes reuse the same object.
            Object rememberedPageCount = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (rememberedPageCount == empty) {
                rememberedPageCount = new OnboardingPageCount((byte) 0);
                composer.updateRememberedValue(rememberedPageCount);
            }
            // The pager state supplies currentPage and is captured by the page content and by both
            // button actions.
            PagerState pagerState = PagerStates.rememberPagerState((Function0) rememberedPageCount, composer, 384);
            // The coroutine scope is remembered the same way, so the back and next actions built
            // below capture one scope across recompositions.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            int currentPage = pagerState.k();
            List pages = OnboardingScreens.onboardingPages;
            // getLastIndex is size - 1, so with five pages isLastPage holds only when currentPage
            // is 4; that switches the right button to the finish label.
            boolean isLastPage = currentPage == CollectionsKt.getLastIndex(pages);
            HorizontalBiasAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            // The caller's modifier is filled to max size and painted with the scheme background,
            // then padded by the safe drawing insets and by 22 and 24 units.
            ValueSource background = Backgrounds.background(modifier.then(SizeModifiers.FILL_MAX_SIZE), ColorSchemes.background(composer), RectangleShape.SHAPE);
            WeakHashMap insetsCache = WindowInsetsHolder.HOLDERS;
            ValueSource columnModifier = PaddingModifiers.padding(WindowInsetsModifiers.windowInsetsPadding(background, CurrentWindowInsets.current(composer).safeDrawing), 22.0F, 24.0F);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.TOP, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            ValueSource columnMaterialized = ComposedModifier.materialize(composer, columnModifier);
            // Emits the column node with the same create-or-reuse step used in PageIndicator; the
            // column is closed by the last end(true) before the else branch.
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = Theme.FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters and node factory are held in locals, so the top bar and button row nodes
            // below reuse them.
            NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetter.LOCALS;
            Updater.set(setLocals, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = NodeSetter.KEY_HASH;
            Updater.set(setKeyHash, composer, columnKeyHashValue);
            qj1.K(composer);
            NodeSetter setModifier = NodeSetter.MODIFIER;
            Updater.set(setModifier, composer, columnMaterialized);
            // Top bar: selector on one side, close button on the other
            SpaceBetweenArrangement topBarArrangement = Arrangements.SPACE_BETWEEN;
            VerticalAlign verticalAlignment = Alignments.CENTER_VERTICALLY;
            ValueSource baseModifier = ThemeTokens.DEFAULT;
            // fillMaxWidth(1.0F) gives SpaceBetween the full column width to spread the two
            // children over.
            ValueSource topBarModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            RowMeasurePolicy topBarPolicy = RowMeasurePolicies.rowMeasurePolicy(topBarArrangement, verticalAlignment, composer, 54);
            int topBarKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap topBarLocals = composer.currentLocals();
            ValueSource topBarMaterialized = ComposedModifier.materialize(composer, topBarModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, topBarPolicy);
            Updater.set(setLocals, composer, topBarLocals);
            KeyHashSetter.set(topBarKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, topBarMaterialized);
            // Shifting by 3 moves selection's and onSelectionChange's bit pairs into the slots of
            // the selector's first two arguments. Example: selection changed (32) and callback
            // unchanged (128) give 160 >> 3 = 20, and 20 & 0x7e = 0x14, that is 4 for the first
            // argument and 16 for the second.
            StationEditorTexts.themeModeSelector(selection, onSelectionChange, null, composer, dirty >> 3 & 0x7e);
            ExecutionScope closeIcon = Images.closeIcon;
            // Keeps only onFinish's pair, 2 or 4, for the icon button and for the next action's
            // rebuild check.
            int onFinishDirty = dirty & 0xe;
            IconButtons.IconButton(onFinish, null, false, null, null, null, closeIcon, composer, 0x30000000 | onFinishDirty, 510);
            composer.end(true);
            // Weight 1 with fill true lets the pager take the height left over by the top bar,
            // dots, spacer and button row.
            ValueSource pagerModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F).then(new LayoutWeightElement(1.0F, true));
            OnboardingPagerPage pageContent = new OnboardingPagerPage((byte) 1);
            pageContent.k = pagerState;
            // The fence orders the write of pagerState into the content object before the object
            // is handed to ExecutionScope.remember.
            VarHandle.storeStoreFence();
            HorizontalPager.HorizontalPager(0, 16380, null, null, null, ExecutionScope.remember(801020079, pageContent, composer), pagerState, composer, pagerModifier, null, null, null, null, false);
            // The dot count comes from onboardingPages rather than from the pager's provider, and
            // the highlighted dot follows currentPage.
            PageIndicator(pages.size(), currentPage, null, composer, 0);
            Spacers.spacer(composer, SizeModifiers.height(baseModifier, 24.0F));
            // Bottom row with the back and next/finish buttons
            HorizontalOrVertical buttonArrangement = Arrangements.spacedBy(13.0F);
            ValueSource buttonRowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            // Buttons are spaced 13 units apart and aligned to the row top.
            RowMeasurePolicy buttonRowPolicy = RowMeasurePolicies.rowMeasurePolicy(buttonArrangement, Alignments.TOP, composer, 0);
            int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap buttonRowLocals = composer.currentLocals();
            ValueSource buttonRowMaterialized = ComposedModifier.materialize(composer, buttonRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, buttonRowPolicy);
            Updater.set(setLocals, composer, buttonRowLocals);
            KeyHashSetter.set(buttonRowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, buttonRowMaterialized);
            // Back appears only after the first page; on page 0 a weighted spacer takes its place
            // in the row so the next button keeps its position.
            if (currentPage > 0) {
                composer.startReplaceGroup(2055612240);
                String backLabel = StringResources.stringResource(R.string.action_back, new Object[0], composer);
                // Single | rather than || makes every changed call run on every pass. The back
                // action is rebuilt whenever the scope instance, pager state or current page
                // changes, so it always captures the page being shown.
                boolean backChanged = composer.changedInstance(coroutineScope) | composer.changed(pagerState) | composer.changed(currentPage);
                Object onBack = composer.rememberedValue();
                if (backChanged || onBack == empty) {
                    OnboardingBackAction backAction = new OnboardingBackAction((byte) 0);
                    onBack = backAction;
                    backAction.l = coroutineScope;
                    backAction.m = pagerState;
                    backAction.k = currentPage;
                    // Orders the captured-field writes before the action is stored in the slot.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onBack);
                }
                Function0 backClick = (Function0) onBack;
                ValueSource backModifier = RowWeight.weight();
                Buttons.OutlinedButton(backLabel, backClick, backModifier, false, composer, 0, 8);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2055936531);
                Spacers.spacer(composer, RowWeight.weight());
                composer.end(false);
            }
            String nextLabel;
            // isLastPage chooses the finish label or the next label, and each is loaded in its own
            // keyed replace group.
            if (isLastPage) {
                composer.startReplaceGroup(2056076651);
                nextLabel = StringResources.stringResource(R.string.action_finish, new Object[0], composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2056159917);
                nextLabel = StringResources.stringResource(R.string.action_next, new Object[0], composer);
                composer.end(false);
            }
            // onFinish is tracked through onFinishDirty == 4, the changed value from the dirty
            // bits, instead of a fresh changedInstance call. A new onFinish instance therefore
            // sets 4 and forces a new action.
            boolean nextChanged = composer.changed(isLastPage) | (onFinishDirty == 4) | composer.changedInstance(coroutineScope) | composer.changed(pagerState) | composer.changed(currentPage);
            Object onNext = composer.rememberedValue();
            // The rebuilt action captures isLastPage, onFinish, scope, pager state and page, so
            // its values match the current pass.
            if (nextChanged || onNext == empty) {
                OnboardingNextAction nextAction = new OnboardingNextAction();
                onNext = nextAction;
                nextAction.j = isLastPage;
                nextAction.k = onFinish;
                nextAction.l = coroutineScope;
                nextAction.m = pagerState;
                nextAction.n = currentPage;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onNext);
            }
            Buttons.Button(nextLabel, (Function0) onNext, RowWeight.weight(), false, composer, 0, 8);
            // Closes the button row node, then the column node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The rerun callback passes the original four arguments unchanged.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> {
                OnboardingNavigation(onFinish, selection, onSelectionChange, modifier, (Event) c, RestartScope.updateChangedFlags(1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Chooses a page's body text from its type and shows it together with the page inside a
     * full-size column.
     */
    public static final void OnboardingInstructions(OnboardingPage page, ValueSource modifier, Event composer, int changed) {
        composer.startRestartGroup(1707215355);
        // page uses 2 or 4 and modifier uses 16 or 32; dirty & 0x13 equals 18 only when both are
        // unchanged and bit 0 is clear.
        int dirty = changed | (composer.changed(page) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AnnotatedString text;
            // Dispatch is by ordinal, so reordering the OnboardingPageType constants changes which
            // text each page gets.
            switch (page.type.ordinal()) {
                // Ordinals 0 and 1 show a plain resource string with no styling.
                case 0:
                    composer.startReplaceGroup(-218095327);
                    text = new AnnotatedString(StringResources.stringResource(R.string.onboarding_build_text, new Object[0], composer));
                    composer.end(false);
                    break;
                case 1:
                    composer.startReplaceGroup(-218092028);
                    text = new AnnotatedString(StringResources.stringResource(R.string.onboarding_organize_text, new Object[0], composer));
                    composer.end(false);
                    break;
                // The manage text uses four strings, a tap word and suffix and a press-and-hold
                // word and suffix. The writer object holding them is rebuilt only when a resolved
                // string differs from the previous pass or the slot is empty.
                case 2: {
                    EmptyMarker empty = Composables.EMPTY;
                    composer.startReplaceGroup(1829200642);
                    String tap = StringResources.stringResource(R.string.onboarding_tap, new Object[0], composer);
                    String tapSuffix = StringResources.stringResource(R.string.onboarding_manage_tap_suffix, new Object[0], composer);
                    String hold = StringResources.stringResource(R.string.onboarding_press_and_hold, new Object[0], composer);
                    String holdSuffix = StringResources.stringResource(R.string.onboarding_manage_hold_suffix, new Object[0], composer);
                    // | keeps every changed call running, so the slot for each string is updated
                    // on every pass.
                    boolean textChanged = composer.changed(tap) | composer.changed(tapSuffix) | composer.changed(hold) | composer.changed(holdSuffix);
                    Object remembered = composer.rememberedValue();
                    if (textChanged || remembered == empty) {
                        GestureInstructionText manageText = new GestureInstructionText((byte) 0);
                        remembered = manageText;
                        manageText.k = tap;
                        manageText.l = tapSuffix;
                        manageText.m = hold;
                        manageText.n = holdSuffix;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 writer = (Function1) remembered;
                    // A fresh builder is filled by the writer on each pass, so the text is rebuilt
                    // even when the writer is reused; d() returns the finished AnnotatedString.
                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                    writer.invoke(builder);
                    text = builder.d();
                    composer.end(false);
                    break;
                }
                // The controls text adds a tap-again pair, giving six strings, which are held by
                // ThreeGestureInstructionText.
                case 3: {
                    EmptyMarker empty = Composables.EMPTY;
                    composer.startReplaceGroup(1830433574);
                    String tap = StringResources.stringResource(R.string.onboarding_tap, new Object[0], composer);
                    String tapSuffix = StringResources.stringResource(R.string.onboarding_controls_tap_suffix, new Object[0], composer);
                    String tapAgain = StringResources.stringResource(R.string.onboarding_tap_again, new Object[0], composer);
                    String tapAgainSuffix = StringResources.stringResource(R.string.onboarding_controls_tap_again_suffix, new Object[0], composer);
                    String hold = StringResources.stringResource(R.string.onboarding_press_and_hold, new Object[0], composer);
                    String holdSuffix = StringResources.stringResource(R.string.onboarding_controls_hold_suffix, new Object[0], composer);
                    boolean textChanged = composer.changed(tap) | composer.changed(tapSuffix) | composer.changed(tapAgain) | composer.changed(tapAgainSuffix) | composer.changed(hold) | composer.changed(holdSuffix);
                    Object remembered = composer.rememberedValue();
                    if (textChanged || remembered == empty) {
                        ThreeGestureInstructionText controlsText = new ThreeGestureInstructionText((byte) 1);
                        remembered = controlsText;
                        controlsText.k = tap;
                        controlsText.l = tapSuffix;
                        controlsText.m = tapAgain;
                        controlsText.n = tapAgainSuffix;
                        controlsText.o = hold;
                        controlsText.p = holdSuffix;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 writer = (Function1) remembered;
                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                    writer.invoke(builder);
                    text = builder.d();
                    composer.end(false);
                    break;
                }
                // The stream actions text follows case 2 with its own suffixes, using
                // GestureInstructionText constructed with (byte) 1 instead of (byte) 0.
                case 4: {
                    EmptyMarker empty = Composables.EMPTY;
                    composer.startReplaceGroup(1829814690);
                    String tap = StringResources.stringResource(R.string.onboarding_tap, new Object[0], composer);
                    String tapSuffix = StringResources.stringResource(R.string.onboarding_stream_tap_suffix, new Object[0], composer);
                    String hold = StringResources.stringResource(R.string.onboarding_press_and_hold, new Object[0], composer);
                    String holdSuffix = StringResources.stringResource(R.string.onboarding_stream_hold_suffix, new Object[0], composer);
                    boolean textChanged = composer.changed(tap) | composer.changed(tapSuffix) | composer.changed(hold) | composer.changed(holdSuffix);
                    Object remembered = composer.rememberedValue();
                    if (textChanged || remembered == empty) {
                        GestureInstructionText streamText = new GestureInstructionText((byte) 1);
                        remembered = streamText;
                        streamText.k = tap;
                        streamText.l = tapSuffix;
                        streamText.m = hold;
                        streamText.n = holdSuffix;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 writer = (Function1) remembered;
                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                    writer.invoke(builder);
                    text = builder.d();
                    composer.end(false);
                    break;
                }
                // An unknown type ends this call with NoWhenBranchMatchedException before any
                // content or restart scope is set up.
                default: {
                    EmptyMarker empty = Composables.EMPTY;
                    composer.startReplaceGroup(-218094728);
                    composer.end(false);
                    throw new NoWhenBranchMatchedException();
                }
            }
            // The column fills the given modifier's full size, and its content object, carrying
            // page and text, is remembered under a fixed key.
            ValueSource fillModifier = modifier.then(SizeModifiers.FILL_MAX_SIZE);
            OnboardingPageColumn content = new OnboardingPageColumn((byte) 0);
            content.k = page;
            content.l = text;
            VarHandle.storeStoreFence();
            Columns.Column(fillModifier, null, ExecutionScope.remember(-1187184431, content, composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A ComposeLambda built with (byte) 18 and holding page and modifier serves as the
            // rerun callback.
            ComposeLambda restart = new ComposeLambda((byte) 18);
            restart.capturedFirst = page;
            restart.capturedSecond = modifier;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws the icon resource inside a full-width box of the given height, with rounded corners, a
     * surface variant fill and an outline border.
     */
    public static final void StepCounter(Integer iconRes, ValueSource modifier, float height, Event composer, int changed) {
        composer.startRestartGroup(589563668);
        // modifier is marked with the fixed 0x30 instead of a changed check; iconRes uses 2 or 4
        // and height uses 128 or 256.
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | 0x30 | (composer.changed(height) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // Unless bit 0 of changed is set and the defaults are still valid, modifier is
            // replaced here by ThemeTokens.DEFAULT.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                modifier = ThemeTokens.DEFAULT;
            }
            composer.endDefaults();
            // The same 31-unit rounded shape clips the fill and shapes the 1-unit border, so both
            // share the same corners.
            RoundedCornerShape shape = Shapes.roundedCornerShape(31.0F);
            BiasAlignment contentAlignment = Alignments.CENTER;
            ValueSource background = Backgrounds.background(ClipModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), height), shape), ColorSchemes.surfaceVariant(composer), RectangleShape.SHAPE);
            long borderColor = ColorSchemes.outline(composer);
            ValueSource bordered = Backgrounds.border(background, 1.0F, new SolidColor(borderColor), shape);
            BoxLayoutPolicy boxPolicy = Boxes.boxMeasurePolicy(contentAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ValueSource materialized = ComposedModifier.materialize(composer, bordered);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Theme.FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetter.MEASURE_POLICY, composer, boxPolicy);
            Updater.set(NodeSetter.LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetter.KEY_HASH, composer, keyHashValue);
            qj1.K(composer);
            Updater.set(NodeSetter.MODIFIER, composer, materialized);
            composer.startReplaceGroup(804453014);
            // painterResource gets iconRes's own bits through dirty & 0xe; the image fills the box
            // and scales with FIT.
            Images.Image(PainterResources.painterResource(iconRes, composer, dirty & 0xe), SizeModifiers.FILL_MAX_SIZE, null, ContentScale.FIT, 0.0F, composer, 25016, 104);
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback captures modifier as it stands after the defaults step.
            ValueSource usedModifier = modifier;
            scope.updateBlock = (c, f) -> {
                StepCounter(iconRes, usedModifier, height, (Event) c, RestartScope.updateChangedFlags(1));
                return Unit.INSTANCE;
            };
        }
    }

    // Appends the text inside a bold span
    public static final void appendStyled(AnnotatedStringBuilder builder, String text) {
        // Only the font weight is set; the other arguments are left at zero or null.
        SpanStyle spanStyle = new SpanStyle(0L, 0L, FontWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
        StringBuilder buffer = builder.j;
        // The range starts at the current buffer length, the offset where the text will begin; its
        // end is filled in after the append.
        MutableRange range = new MutableRange(spanStyle, buffer.length(), 0, 12);
        ArrayList styleStack = builder.k;
        // The range goes both on the open-style stack k and into the list l, so it stays recorded
        // after being popped from k.
        styleStack.add(range);
        builder.l.add(range);
        styleStack.size();
        builder.c(text);
        // After the append, the top range is popped and its end set to the new length. With 4
        // characters already in the buffer and an 8-character text, the span covers 4 to 12.
        if (styleStack.isEmpty()) {
            Checks.fail("Nothing to pop.");
        }
        ((MutableRange) styleStack.remove(styleStack.size() - 1)).c = buffer.length();
    }
}
