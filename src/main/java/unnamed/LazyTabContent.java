/*
 * A composable content lambda that renders a tab panel. It first derives a panel width from the
 * incoming height constraint. It then remembers a loader and an effect keyed on the tab settings,
 * and shows either a lazy list with an indicator or a filter-aware placeholder, depending on
 * whether there is anything to list. Last, it builds enter and exit animators and hands the search
 * state, chips, badges and callbacks to an animated host through LazyHostParams. All inputs come
 * from the public fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class LazyTabContent implements ContentFunction {
    /**
     * The creator sets these fields before invoke; invoke copies each one into a local once and
     * never writes them back.
     */
    public List tabItems;
    public boolean showLabel;
    public boolean showIcon;
    public boolean selected;
    public BooleanCallback onClick;
    public StationSearchState colors;
    public boolean enabled;
    public LinkedHashSet expandedKeys;
    public String title;
    public boolean checked;
    public Action onLongPress;
    public Action onDoubleTap;
    public List chips;
    public List badges;
    public Action content;
    public BooleanCallback onDismiss;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List items = this.tabItems;
        boolean label = this.showLabel;
        boolean icon = this.showIcon;
        boolean isSelected = this.selected;
        BooleanCallback clickCallback = this.onClick;
        StationSearchState searchState = this.colors;
        boolean isEnabled = this.enabled;
        LinkedHashSet keySet = this.expandedKeys;
        String str = this.title;
        boolean isChecked = this.checked;
        Action longPressAction = this.onLongPress;
        Action doubleTapAction = this.onDoubleTap;
        List chipList = this.chips;
        List badgeList = this.badges;
        Action contentAction = this.content;
        BooleanCallback dismissCallback = this.onDismiss;
        // The three arguments are the CardView scope, the composer Event and a packed flags
        // integer; other types throw ClassCastException.
        CardView scope = (CardView) obj;
        Event event = (Event) obj2;
        int intValue = (Integer) obj3;
        // When bits 1 and 2 are both clear, nothing was said about the scope, so it is compared
        // here: 4 records it as changed, 2 as unchanged.
        if ((intValue & 6) == 0) {
            intValue |= event.changed(scope) ? 4 : 2;
        }
        // The second argument is false only for the flag pattern 18 (bits 2 and 16 set, bit 1
        // clear); shouldExecute then decides whether the whole body can be skipped.
        if (event.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            long constraints = scope.constraints;
            // The bounded max height is converted to dp and reduced by 18, and an unbounded height
            // gives infinity. Example: 600 dp becomes 582, while 200 dp becomes 182 and is raised
            // to 240 by the clamp below.
            Dp dp = PackedConstraints.hasBoundedHeight(constraints) ? Dp.of(scope.density.toDpValue(PackedConstraints.maxHeight(constraints)) - 18.0f) : Dp.of(Float.POSITIVE_INFINITY);
            Dp dp2 = Dp.of(240.0f);
            if (dp.compareTo(dp2) < 0) {
                dp = dp2;
            }
            // An infinite width survives the clamp, because infinity is not below 240.
            float width = dp.value;
            CompositionKey key = RememberedKey.obtain(event);
            int itemCount = items.size();
            // The | operator is not short-circuiting, so every changed() call runs on every pass.
            // The loader is rebuilt when the key, selection, label or icon flag, the items
            // instance or the click callback changes.
            boolean changed = event.changed(key) | event.changed(isSelected) | event.changed(label) | event.changed(icon) | event.changedInstance(items) | event.changed(clickCallback);
            Object remembered = event.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            // EMPTY means the slot holds no value yet, as on the first composition.
            if (changed || remembered == empty) {
                Object loader = new LoadFlowContinuation(key, isSelected, label, icon, items, clickCallback, null);
                event.updateRememberedValue(loader);
                remembered = loader;
            }
            Function2 invoker = (Function2) remembered;
            CoroutineContext coroutineContext = event.applyContext;
            // The effect keys are the key, the item count, the label, the icon and the selection.
            // Adding or removing items therefore replaces the handler even if the list instance is
            // the same, while a new list of the same size does not.
            Object[] keys = new Object[]{key, itemCount, label, icon, isSelected};
            Object[] keysCopy = Arrays.copyOf(keys, 5);
            boolean keysChanged = event.changed(keysCopy.length);
            int i = 0;
            while (i < keysCopy.length) {
                Object element = keysCopy[i];
                i++;
                keysChanged |= event.changed(element);
            }
            Object rememberedEffect = event.rememberedValue();
            // The EffectHandler pairs the composer's applyContext with the remembered loader.
            if (keysChanged || rememberedEffect == empty) {
                event.updateRememberedValue(new EffectHandler(coroutineContext, invoker));
            }
            ValueSource themeColors = ThemeTokens.base;
            // The list branch runs when a label or an icon is shown or when items exist. Both
            // flags false with an empty list falls through to the placeholder.
            if (label || icon || !items.isEmpty()) {
                // Each branch has its own replace-group key, which keeps their remembered slots
                // apart.
                event.startReplaceGroup(1647573098);
                SizeModifier fillModifier = RippleDrawable.fill;
                Alignment alignment = Arrangement.policy(TabDefaults.startAlignment, false);
                int hashCode = Long.hashCode(event.compoundKeyHash);
                LocalMap locals = event.currentLocals();
                ValueSource modifier = Measurer.materialize(event, fillModifier);
                // On first insertion a layout node is created from the theme factory; later passes
                // reuse the existing node before the setters below run.
                event.startNode();
                if (event.inserting) {
                    event.createNode(Theme.nodeFactory);
                } else {
                    event.useNode();
                }
                Metrics.set(TabDefaults.setPolicy, (Event) event, alignment);
                Metrics.set(TabDefaults.setLocals, (Event) event, (Object) locals);
                Metrics.set(TabDefaults.setKeyHash, (Event) event, Integer.valueOf(hashCode));
                Metrics.sync(event);
                Metrics.set(TabDefaults.setModifier, (Event) event, (Object) modifier);
                TabDefaults tabScope = TabDefaults.scope;
                // stateChanged checks exactly the seven values copied into LazyState, so the
                // stored state is rebuilt whenever any of them changes.
                boolean stateChanged = event.changedInstance(items) | event.changedInstance(keySet) | event.changed(str) | event.changed(isChecked) | event.changed(longPressAction) | event.changed(doubleTapAction) | event.changed(icon);
                Object rememberedState = event.rememberedValue();
                if (stateChanged || rememberedState == empty) {
                    LazyState lazyState = new LazyState();
                    lazyState.items = items;
                    lazyState.showIcon = icon;
                    lazyState.expandedKeys = keySet;
                    lazyState.title = str;
                    lazyState.checked = isChecked;
                    lazyState.onLongPress = longPressAction;
                    lazyState.onDoubleTap = doubleTapAction;
                    // The fence keeps the field writes above from being reordered after the store
                    // into the slot table.
                    VarHandle.storeStoreFence();
                    event.updateRememberedValue(lazyState);
                    rememberedState = lazyState;
                }
                // The remembered LazyState is the list's item content, and the key shared with the
                // loader and the effect goes to both the list and the indicator.
                Placeables.lazyList(6, 508, null, null, null, null, (Action) rememberedState, (Event) event, key, fillModifier, null, false);
                Painter.indicator(key, Padding.apply(tabScope.align(themeColors, TabDefaults.itemAlignment), 0.0f, 0.0f, 4.5f, 0.0f, 11), (Event) event, 0);
                // end(true) closes the node opened by startNode, and end(false) closes the replace
                // group.
                event.end(true);
                event.end(false);
            } else {
                event.startReplaceGroup(1647339203);
                // Filters count as active when any name, tag or bitrate text is non-blank or a
                // country or language is selected. With all of these blank and both selections
                // null, the value is false.
                boolean hasFilters = !StringsKt.isBlank(searchState.nameQuery) || !StringsKt.isBlank(searchState.tagsQuery) || searchState.selectedCountry != null || searchState.selectedLanguage != null || !StringsKt.isBlank(searchState.bitrateMin) || !StringsKt.isBlank(searchState.bitrateMax);
                SizeModifier placeholderModifier = RippleDrawable.fill;
                Box.placeholder(hasFilters, placeholderModifier, (Event) event, 48);
                event.end(false);
            }
            // Both ByteWrapper factories are stored on first composition only and are never
            // replaced, because their checks use no keys.
            Object rememberedEnter = event.rememberedValue();
            if (rememberedEnter == empty) {
                rememberedEnter = new ByteWrapper((byte) 8);
                event.updateRememberedValue(rememberedEnter);
            }
            Action enterFactory = (Action) rememberedEnter;
            Spring spring = Animations.defaultSpring;
            Map map = Locals.values;
            FloatAnimator enterAnimator = Animations.animateFloat(Pipeline.spec(0.0f, 400.0f, IntOffset.create(4294967297L), 1), enterFactory);
            Object rememberedExit = event.rememberedValue();
            if (rememberedExit == empty) {
                rememberedExit = new ByteWrapper((byte) 9);
                event.updateRememberedValue(rememberedExit);
            }
            Action exitFactory = (Action) rememberedExit;
            ColorAnimator exitAnimator = Animations.animateColor(Pipeline.spec(0.0f, 400.0f, IntOffset.create(4294967297L), 1), exitFactory);
            TransitionKey transitionKey = TabDefaults.transitionKey;
            TransitionSpec transitionSpec = new TransitionSpec(transitionKey, false);
            themeColors.combine(transitionSpec);
            // LazyHostParams carries what the animated content needs, including the width computed
            // above; the fence publishes its fields before the lambda captures it.
            LazyHostParams params = new LazyHostParams();
            params.searchState = searchState;
            params.chips = chipList;
            params.badges = badgeList;
            params.showLabel = label;
            params.content = contentAction;
            params.onDismiss = dismissCallback;
            params.width = width;
            VarHandle.storeStoreFence();
            // isEnabled is used only here, as the first argument to show, together with the
            // transition spec and both animators.
            BundleHelper.show(isEnabled, transitionSpec, enterAnimator, exitAnimator, null, ComposableLambdas.create(135231422, params, (Event) event), (Event) event, 200064);
        } else {
            // On skip the previous output stays in place and no remember or effect check runs.
            event.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
