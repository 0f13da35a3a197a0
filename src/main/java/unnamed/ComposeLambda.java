/*
 * Packs many unrelated two-argument callbacks into one Function2 class. The byte tag fixed at
 * construction picks the branch that invoke runs, and the two captured fields carry that branch's
 * inputs, which each branch casts to the types it expects. Many branches re-call a composable with
 * the captured values as a restart body. Others gate work on the composer's change flags, or
 * handle measure passes, events, animation steps and text-classification menus. Branches that
 * build new lambdas, such as tag 3 building a tag-4 instance, fill the fields and then issue a
 * store-store fence before handing the object on.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch of invoke: tags 0 to 27 have their own cases and every other value falls
     * to the default branch. The captured fields have no fixed type, so each branch casts them,
     * and a lambda whose fields don't match its tag fails with ClassCastException when a cast
     * runs.
     */
    final public byte tag;
    //object fields
    public Object capturedFirst, capturedSecond;

    /**
     * Only the tag is set here; the caller assigns capturedFirst and capturedSecond before invoke,
     * since those fields are the branch's only inputs besides the two arguments.
     */
    public ComposeLambda(byte tag) {
        this.tag = tag;
    }

    /**
     * Returns Unit.INSTANCE for every tag except 3 and 13, which return whatever modifier.align
     * and loader.load produce.
     */
    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (this.tag) {
            case 0 -> {
                String text = (String) this.capturedFirst;
                ValueSource modifier = (ValueSource) this.capturedSecond;

                Event composer = (Event) arg1;
                // Recomposition body: re-calls the composable with the same captured values and
                // RestartScope.updateChangedFlags(1) as its change flags.
                AnimationConstants.Box(text, modifier, composer, RestartScope.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // arg1 is the entry's index and arg2 the entry. Entries whose key the filter's rules
            // accept are dropped. All others are collected at their index and then signalled with
            // Unit on the collector's channel, so the send follows the collect call.
            case 1 -> {
                Filter filter = (Filter) this.capturedFirst;
                Collector collector = (Collector) this.capturedSecond;

                int index = (Integer) arg1;
                Entry entry = (Entry) arg2;
                if (!filter.rules.accepts(entry.key)) {
                    collector.collect(index, entry);
                    collector.channel.send(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Same restart shape as tag 0, but the fields are read the other way round:
            // capturedSecond is the modifier and capturedFirst the content.
            case 2 -> {
                ValueSource modifier = (ValueSource) this.capturedSecond;
                ResultInvoker content = (ResultInvoker) this.capturedFirst;

                Event composer = (Event) arg1;
                Padding.apply(modifier, content, composer, RestartScope.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Measure callback: arg1 is the measure scope and arg2 the constraints. It wraps both
            // in a fresh DrawScope and builds a tag-4 lambda holding the captured measurable and
            // that DrawScope. It composes that lambda through measureScope.compose inside an
            // ExecutionScope and hands the composed result, with the packed constraints, to the
            // captured Alignment.
            case 3 -> {
                Alignment modifier = (Alignment) this.capturedFirst;
                ExecutionScope measurable = (ExecutionScope) this.capturedSecond;

                MeasureScope measureScope = (MeasureScope) arg1;
                Constraints constraints = (Constraints) arg2;
                long constraintsValue = constraints.packed;
                final DrawScope drawScope = new DrawScope();
                drawScope.scope = measureScope;
                drawScope.constraints = constraintsValue;
                // The fence keeps the DrawScope field stores from being reordered after the store
                // below that places drawScope into the new lambda.
                VarHandle.storeStoreFence();

                ComposeLambda composeLambda = new ComposeLambda((byte) 4);
                composeLambda.capturedFirst = measurable;
                composeLambda.capturedSecond = drawScope;
                // Second fence for the same reason: the lambda's fields are written before the
                // lambda is put into the ExecutionScope.
                VarHandle.storeStoreFence();
                return modifier.align(measureScope, measureScope.compose(new ExecutionScope(-431986394, composeLambda, true), Unit.INSTANCE), constraints.packed);
            }
            // Content of the ExecutionScope built by tag 3. The low bits of arg2 gate execution:
            // force is bit 0, and the second value is false only when the two low bits equal 2.
            // For flags 2 this passes (0, false), for 3 it passes (1, true) and for 0 it passes
            // (0, true). When composer.shouldExecute answers false, the group is skipped instead
            // of run.
            case 4 -> {
                ExecutionScope measurable = (ExecutionScope) this.capturedFirst;
                DrawScope drawScope = (DrawScope) this.capturedSecond;

                Event composer = (Event) arg1;
                int flags = (Integer) arg2;
                int force = flags & 1;
                int check = flags & 3;
                boolean shouldExecute = check != 2;
                if (composer.shouldExecute(force, shouldExecute)) {
                    measurable.run(drawScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Restart body for ContentHost.apply; as in tag 2, capturedSecond is the ValueSource
            // and capturedFirst the Request.
            case 5 -> {
                ValueSource content = (ValueSource) this.capturedSecond;
                Request contentFn = (Request) this.capturedFirst;

                Event composer = (Event) arg1;
                ContentHost.apply(content, contentFn, composer, RestartScope.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Restart bodies for a captured renderer (tags 6 and 7): the renderer re-renders its
            // captured argument with the composer.
            case 6 -> {
                BoxRenderer atom = (BoxRenderer) this.capturedFirst;
                BoxParams boxParams = (BoxParams) this.capturedSecond;

                Event composer = (Event) arg1;
                atom.render(boxParams, composer, RestartScope.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7 -> {
                Renderer atom = (Renderer) this.capturedFirst;
                SuspendBody ref = (SuspendBody) this.capturedSecond;

                Event composer = (Event) arg1;
                atom.render(ref, composer, RestartScope.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Same flag test as tag 4.
            case 8 -> {
                MenuDataSource dataController = (MenuDataSource) this.capturedFirst;
                MenuState info = (MenuState) this.capturedSecond;

                Event composer = (Event) arg1;
                int flags = (Integer) arg2;
                int force = flags & 1;
                int check = flags & 3;
                boolean shouldExecute = check != 2;
                if (composer.shouldExecute(force, shouldExecute)) {
                    boolean changed = composer.changed(dataController);
                    Object remembered = composer.rememberedValue();
                    // The remembered value is rebuilt only when the data controller changed or
                    // nothing is stored yet (Composables.EMPTY). It is a FunctionReference to the
                    // controller's data method, passed through Reflection.function and stored
                    // back. Later passes with the same controller reuse the stored holder and only
                    // read its current value for the menu.
                    if (changed || remembered == Composables.EMPTY) {
                        FunctionReference actionModeCallback = new FunctionReference(0, dataController, MenuDataSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 1);
                        remembered = Reflection.function(actionModeCallback);
                        composer.updateRememberedValue(remembered);
                    }
                    ValueHolder dataState = (ValueHolder) remembered;
                    ContextMenu.show(info, (MenuData) dataState.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Restart body for ContextMenu.show with the captured state and data.
            case 9 -> {
                MenuState state = (MenuState) this.capturedFirst;
                MenuData data = (MenuData) this.capturedSecond;

                Event composer = (Event) arg1;
                ContextMenu.show(state, data, composer, RestartScope.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // arg1 is an index and arg2 an event. A StartEvent is posted to the captured Meta's
            // events. A SkipEvent, or any type not listed, is ignored. A DataEvent or ResultEvent
            // is first emitted at the index through the sink, and only then handled by the Meta or
            // told through onEmitted, so the sink sees each event before its follow-up.
            case 10 -> {
                Meta actionModeCallback = (Meta) this.capturedFirst;
                Sink emitter = (Sink) this.capturedSecond;

                int index = (Integer) arg1;
                if (arg2 instanceof StartEvent) {
                    StartEvent startEvent = (StartEvent) arg2;
                    actionModeCallback.events.post(startEvent);
                } else if (!(arg2 instanceof SkipEvent)) {
                    if (arg2 instanceof DataEvent) {
                        ComposerUtils.emitEvent(emitter, index, arg2);
                        actionModeCallback.handle((DataEvent) arg2);
                    } else if (arg2 instanceof ResultEvent) {
                        ComposerUtils.emitEvent(emitter, index, arg2);
                        ((ResultEvent) arg2).onEmitted();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same flag test as tag 4. The toggle's state is read, recorded with updateValue and
            // compared with changedBoolean. When it is true the content runs; when false the
            // content is not composed and the branches below clear the group instead.
            case 11 -> {
                Toggle toggleable = (Toggle) this.capturedFirst;
                ResultInvoker content = (ResultInvoker) this.capturedSecond;

                Event composer = (Event) arg1;
                int flags = (Integer) arg2;
                int force = flags & 1;
                int check = flags & 3;
                boolean shouldExecute = check != 2;
                if (composer.shouldExecute(force, shouldExecute)) {
                    Boolean state = (Boolean) toggleable.state.getValue();
                    boolean active = state;
                    composer.updateValue(state);
                    boolean changed = composer.changedBoolean(active);
                    if (active) {
                        content.invoke(composer, 0);
                    } else {
                        // This path needs that no nodes were emitted yet in this group; otherwise
                        // ComposerKt.fail is called with the message below.
                        if (composer.nodeCount != 0) {
                            ComposerKt.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // Nothing is removed while inserting. An unchanged state removes the
                        // current group outright. A changed state pauses the writer and applies
                        // REMOVE_ALL, then restores nodes from the reader's group index up to its
                        // parent index through the applier and skips the group in the reader.
                        if (!composer.inserting) {
                            if (!changed) {
                                composer.removeCurrentGroup();
                            } else {
                                SlotReader reader = composer.reader;
                                int removeIndex = reader.groupIndex;
                                int endIndex = reader.parentIndex;
                                SlotWriter writer = composer.writer;
                                writer.pause(false);
                                writer.helper.node.apply(Ops.REMOVE_ALL);
                                ComposerUtils.restoreNodes(removeIndex, endIndex, composer.applier);
                                composer.reader.skipGroup();
                            }
                        }
                    }
                    // Once the reader's end index reaches reuseGroup, reuse mode ends and
                    // reuseGroup is reset to -1. This check runs for both toggle outcomes before
                    // the replaceable group is closed.
                    if (composer.reusing && composer.reader.endIndex == composer.reuseGroup) {
                        composer.reuseGroup = -1;
                        composer.reusing = false;
                    }
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same flag test as tag 4; the captured cursor holds an index and a key into the table
            // from the holder's supplier.
            case 12 -> {
                SlotCache viewModelHolder = (SlotCache) this.capturedFirst;
                Cursor save = (Cursor) this.capturedSecond;

                Event composer = (Event) arg1;
                int flags = (Integer) arg2;
                int force = flags & 1;
                int check = flags & 3;
                boolean shouldExecute = check != 2;
                if (composer.shouldExecute(force, shouldExecute)) {
                    Table table = (Table) viewModelHolder.supplier.get();
                    int idx = save.index;
                    Object key = save.key;
                    // the remembered index may be stale, look the key up again
                    if (idx >= table.size() || !table.keyAt(idx).equals(key)) {
                        // Example: with index 5 on a table of size 3, or an entry at 5 whose key
                        // no longer matches, indexOf looks the key up. A found position is written
                        // back to save.index. A result of -1 leaves the cursor untouched and leads
                        // to the empty group below.
                        idx = table.indexOf(key);
                        if (idx != -1) {
                            save.index = idx;
                        }
                    }
                    // The two outcomes open groups with different keys, so a launched item and the
                    // empty case each get their own group; the empty branch opens and closes its
                    // group at once.
                    if (idx != -1) {
                        composer.startReplaceableGroup(-1664741271);
                        DurationKt.launch(table, viewModelHolder.scope, idx, save.key, composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1664505826);
                        composer.endReplaceableGroup(false);
                    }
                    // A ValueCapture bound to the cursor is remembered and rebuilt only when the
                    // cursor reference changes or nothing is stored. Pipeline.run then gets the
                    // key read before the lookup, which is save.key at entry.
                    boolean changed = composer.changedRef(save);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composables.EMPTY) {
                        ValueCapture callback = new ValueCapture((byte) 24);
                        remembered = callback;
                        callback.source = save;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    Pipeline.run(key, (Request) remembered, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Measure callback: a LoadRequest gets the cache, the measure scope and a table from
            // the cache's supplier. Snapshots.begin is called before the request's Counter is
            // created. The fence orders these stores before the request is passed to loader.load
            // with the packed constraints, and the load result is returned.
            case 13 -> {
                SlotCache execution = (SlotCache) this.capturedFirst;
                Loader loader = (Loader) this.capturedSecond;

                MeasureScope measureScope = (MeasureScope) arg1;
                Constraints constraints = (Constraints) arg2;
                LoadRequest request = new LoadRequest();
                request.cache = execution;
                request.measure = measureScope;
                Table table = (Table) execution.supplier.get();
                request.table = table;
                Snapshots.begin();
                request.counter = new Counter();
                VarHandle.storeStoreFence();
                return loader.load(request, constraints.packed);
            }
            // Same flag test as tag 4; runs the captured scope with the captured body.
            case 14 -> {
                ExecutionScope bounds = (ExecutionScope) this.capturedFirst;
                Body info = (Body) this.capturedSecond;

                Event composer = (Event) arg1;
                int flags = (Integer) arg2;
                int force = flags & 1;
                int check = flags & 3;
                boolean shouldExecute = check != 2;
                if (composer.shouldExecute(force, shouldExecute)) {
                    bounds.run(info, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // arg1 is new bounds and arg2 an offset. With an attached owner, both are stored as
            // pending values and the node is observed through the owner's snapshot observer under
            // OBSERVE_KEY with the captured action, which clears pending. With a detached owner
            // only pending is set, and the new bounds and offset are not stored.
            case 15 -> {
                OwnedNode onNew = (OwnedNode) this.capturedFirst;
                Observed action = (Observed) this.capturedSecond;

                Bounds bounds = (Bounds) arg1;
                Point point = (Point) arg2;
                Theme it = onNew.owner;
                if (it.isAttached()) {
                    onNew.pendingBounds = bounds;
                    onNew.pendingOffset = point;
                    SnapshotObserver snapshotObserver = ((AndroidOwner) OwnerLookup.find(it)).getSnapshotObserver();
                    ByteWrapper direction = OwnedNode.OBSERVE_KEY;
                    snapshotObserver.observer.observe(onNew, direction, action);
                    onNew.pending = false;
                } else {
                    onNew.pending = true;
                }
                return Unit.INSTANCE;
            }
            // Restart body for PainterHost.paint with the captured key and value.
            case 16 -> {
                CompositionKey element = (CompositionKey) this.capturedFirst;
                ValueSource colors = (ValueSource) this.capturedSecond;

                Event composer = (Event) arg1;
                PainterHost.paint(element, colors, composer, RestartScope.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Same flag test as tag 4. It builds one node: it measures with the tab shape and
            // takes the hash of the composition key, the density and ThemeTokens.SURFACE at alpha
            // 1.0. It then creates the node when inserting, or reuses the existing one otherwise.
            // Size, bounds and hash are set before endNode, and the offset after it.
            case 17 -> {
                BooleanCallback upToIndexMap = (BooleanCallback) this.capturedFirst;
                Request initialMap = (Request) this.capturedSecond;

                Event composer = (Event) arg1;
                int flags = (Integer) arg2;
                int force = flags & 1;
                int check = flags & 3;
                boolean shouldExecute = check != 2;
                if (composer.shouldExecute(force, shouldExecute)) {
                    Shape shape = TabDefaults.SHAPE;
                    ValueSource alpha = Colors.withAlpha(ThemeTokens.SURFACE, 1.0F);
                    CellArray baseColor = Measure.measure(Placeables.INSTANCE, shape, composer, 48);
                    int hashCode = Long.hashCode(composer.compositionKey);
                    Density sourceShape = composer.density();
                    ValueSource duration = Measurer.create(composer, alpha);
                    composer.startNodeGroup();
                    if (composer.inserting) {
                        composer.createNode(Theme.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    Metrics.set(TabDefaults.SIZE_KEY, composer, baseColor);
                    Metrics.set(TabDefaults.BOUNDS_KEY, composer, sourceShape);
                    Integer bgColor = hashCode;
                    Metrics.set(TabDefaults.HASH_KEY, composer, bgColor);
                    Metrics.endNode(composer);
                    Metrics.set(TabDefaults.OFFSET_KEY, composer, duration);
                    // Three tab slots follow in order: enter, exit and animate content. The first
                    // uses the captured callback directly. The other two use ContentCallback
                    // instances (tags 6 and 7) bound to initialMap, each remembered in its own
                    // slot and rebuilt when initialMap changes.
                    ComposerUtils.composeTab(upToIndexMap, null, false, null, null, null, DurationKt.ENTER_CONTENT, composer, 805306368, 510);
                    CoroutineScopeFactory.withProvider(composer, Provider.create());
                    boolean areEqual = composer.changed(initialMap);
                    Object rememberedValue = composer.rememberedValue();
                    if (areEqual || rememberedValue == Composables.EMPTY) {
                        ContentCallback flag = new ContentCallback((byte) 6);
                        rememberedValue = flag;
                        flag.source = initialMap;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposerUtils.composeTab((BooleanCallback) rememberedValue, null, false, null, null, null, DurationKt.EXIT_CONTENT, composer, 805306368, 510);
                    CoroutineScopeFactory.withProvider(composer, Provider.create());
                    boolean areEqual2 = composer.changed(initialMap);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (areEqual2 || rememberedValue2 == Composables.EMPTY) {
                        ContentCallback uri = new ContentCallback((byte) 7);
                        rememberedValue2 = uri;
                        uri.source = initialMap;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ComposerUtils.composeTab((BooleanCallback) rememberedValue2, null, false, null, null, null, DurationKt.ANIMATE_CONTENT, composer, 805306368, 510);
                    // Closes the group with true, unlike the false passed in tags 11 and 12.
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Restart body for the onboarding instructions with the captured page and modifier.
            case 18 -> {
                OnboardingPage instructionItem = (OnboardingPage) this.capturedFirst;
                ValueSource modifier = (ValueSource) this.capturedSecond;

                Event composer = (Event) arg1;
                OnboardingScreens.OnboardingInstructions(instructionItem, modifier, composer, RestartScope.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Same flag test as tag 4; it renders the secondary switch with the current checked
            // state and the text looked up under SecondaryEditable.
            case 19 -> {
                LookupSource resources = (LookupSource) this.capturedFirst;
                ValueHolder showSecondaryEditor = (MutableState) this.capturedSecond;

                Event composer = (Event) arg1;
                int flags = (Integer) arg2;
                int force = flags & 1;
                int check = flags & 3;
                boolean shouldExecute = check != 2;
                if (composer.shouldExecute(force, shouldExecute)) {
                    Switch uiSettingSwitch = TabDefaults.SECONDARY_SWITCH;
                    Boolean checked = (Boolean) showSecondaryEditor.getValue();
                    uiSettingSwitch.render(checked, resources.lookup("SecondaryEditable"), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same flag test as tag 4; the captured function turns the second captured value into
            // the string shown with the current typography and TextDefaults.COLOR.
            case 20 -> {
                ContentFunction searchInput = (ContentFunction) this.capturedFirst;
                Object searchColors = this.capturedSecond;

                Event composer = (Event) arg1;
                int flags = (Integer) arg2;
                int force = flags & 1;
                int check = flags & 3;
                boolean shouldExecute = check != 2;
                if (composer.shouldExecute(force, shouldExecute)) {
                    TextComponents.show((String) searchInput.invoke(searchColors, composer, 0), null, Typography.current(composer), TextDefaults.COLOR, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241642);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21 -> {
                Panel screenHeader = (Panel) this.capturedFirst;
                ValueSource modifier = (ValueSource) this.capturedSecond;

                Event composer = (Event) arg1;
                AnimationConstants.drawPanel(screenHeader, modifier, composer, RestartScope.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Animation step: arg1 is a target, and the easing curve maps the gap between target
            // and current value to a step that is added. With value 10 and target 20 the curve
            // gets 10; if it returns 4, the value becomes 14.
            case 22 -> {
                FloatAnimatable floatAnim = (FloatAnimatable) this.capturedFirst;
                Easing easingFloatDeceleration = (Easing) this.capturedSecond;

                float velocityLeft = (Float) arg1;
                float velocityDelta = velocityLeft - floatAnim.value;
                float delta = easingFloatDeceleration.curve.apply(velocityDelta);
                floatAnim.value += delta;
                return Unit.INSTANCE;
            }
            // Restart bodies for tags 23, 25 and 26 pass updateChangedFlags(49) instead of the 1
            // used by the earlier restart branches.
            case 23 -> {
                TextStyle textStyle = (TextStyle) this.capturedFirst;
                ExecutionScope content = (ExecutionScope) this.capturedSecond;

                Event composer = (Event) arg1;
                Typography.draw(textStyle, content, composer, RestartScope.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            // Same shape as tag 22, with a spring. Value 0.4 and target 1.0 give a rawDelta of
            // 0.6, and the spring's answer for 0.6 is added to 0.4 to form the new value.
            case 24 -> {
                FloatAnimatable floatAnim = (FloatAnimatable) this.capturedFirst;
                Spring floatSpring = (Spring) this.capturedSecond;

                float d = (Float) arg1;
                float value = floatAnim.value;
                float rawDelta = d - value;
                float correction = floatSpring.next(rawDelta);
                float newValue = correction + value;
                floatAnim.value = newValue;
                return Unit.INSTANCE;
            }
            case 25 -> {
                ValueSource content = (ValueSource) this.capturedSecond;
                ExecutionScope modifier = (ExecutionScope) this.capturedFirst;

                Event composer = (Event) arg1;
                ScopedContent.apply(content, modifier, composer, RestartScope.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 26 -> {
                EmptyMarker frameComposable = (EmptyMarker) this.capturedFirst;
                Drawable drawable = (Drawable) this.capturedSecond;

                Event composer = (Event) arg1;
                frameComposable.render(drawable, composer, RestartScope.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            // Builds a text context menu for a selection: arg1 is the menu scope and arg2 the
            // Android context. It reads editability, the selected text and the mapped range. It
            // then combines a ClassifierCallback bound to the controller, scope and context with
            // any stored classification that matches the current text and range.
            case 27 -> {
                SelectionController section = (SelectionController) this.capturedFirst;
                CoroutineScopeRef scopeRef = (CoroutineScopeRef) this.capturedSecond;

                ContentScope scope = (ContentScope) arg1;
                Context context = (Context) arg2;
                boolean isEditable = section.isEditable();
                SelectionInfo selectionInfo = section.selection();
                Classification classification = null;
                String text = selectionInfo != null ? selectionInfo.text : null;
                TextRange range = section.range;
                TextRange range2;
                if (range != null) {
                    // The range packs its start in the high 32 bits and its end in the low 32:
                    // packed (3L << 32) | 7 splits into 3 and 7, each is mapped with offsetAt, and
                    // the pair is packed again.
                    long packed = range.packed;
                    OffsetMapping layout = section.layout;
                    // map both ends of the range through the layout
                    range2 = TextRange.of(ComposeBits.pack(layout.offsetAt((int) (packed >> 32)), layout.offsetAt((int) (0xffffffffL & packed))));
                } else {
                    range2 = null;
                }
                ClassificationState request = section.state;

                ClassifierCallback callback = new ClassifierCallback((byte) 19);
                callback.controller = section;
                callback.scope = scopeRef;
                callback.context = context;
                VarHandle.storeStoreFence();
                ScopedContext provider = Defaults.EMPTY;
                // A classification is only consulted when text, mapped range and state all exist.
                // A pending result is used at most once, since the flag is cleared whether or not
                // the result matched.
                if (text != null && range2 != null && request != null) {
                    long textRange = range2.packed;
                    Object view = request.parentView;
                    Flag pendingFlag = request.pending;
                    if (pendingFlag.isSet()) {
                        Classification state = (Classification) request.result.getValue();
                        // only a result for the same range and text is used
                        classification = state == null || !TextRange.sameRange(textRange, state.range) || !EqualityUtils.equal(text, state.text) ? null : state;
                        pendingFlag.update(null);
                    }
                    // Without a usable result, only the callback's items are shown. With one, the
                    // first action goes in before the callback's items, and actions from index 1
                    // on go after them, each with the icon at its index. When there are no
                    // actions, an icon or label paired with an intent or click listener is added
                    // instead, at index -1.
                    if (classification == null) {
                        callback.show(scope);
                    } else {
                        ArrayList icons = classification.icons;
                        TextClassification result = classification.result;
                        if (!result.getActions().isEmpty()) {
                            Support.addAction(scope, view, result, 0, (Drawable) icons.get(0));
                        } else if ((result.getIcon() != null || !TextUtils.isEmpty(result.getLabel()))
                                && (result.getIntent() != null || result.getOnClickListener() != null)) {
                            Support.addAction(scope, view, result, -1, result.getIcon());
                        }
                        callback.show(scope);
                        List<RemoteAction> actions = result.getActions();
                        int size = actions.size();
                        for (int i = 0; i < size; i++) {
                            RemoteAction action = actions.get(i);
                            if (i > 0) {
                                Support.addAction(scope, view, result, i, (Drawable) icons.get(i));
                            }
                        }
                    }
                    // Sync runs after the menu items in both branches whenever text and range
                    // exist.
                    Sync.update(scope, context, isEditable, text, range2.packed);
                } else {
                    callback.show(scope);
                    if (text != null && range2 != null) {
                        Sync.update(scope, context, isEditable, text, range2.packed);
                    }
                }
                return Unit.INSTANCE;
            }
            // Any tag not matched above, including values past 27, lands here and restarts
            // DurationKt.show with updateChangedFlags(9).
            default -> {
                PlaylistStorage viewModelHolder = (PlaylistStorage) this.capturedFirst;
                ValueSource extras = (ValueSource) this.capturedSecond;

                Event composer = (Event) arg1;
                DurationKt.show(viewModelHolder, extras, composer, RestartScope.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
        }
    }
}
