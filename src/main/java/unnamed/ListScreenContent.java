/*
 * Composable body that builds a modifier chain for a scrollable area and then emits its content.
 * It reads every captured field into locals and constrains the height, adding a ListLimit node
 * when that is needed. It remembers a StateAction tied to sizeState and picks a cursor offset from
 * whichever selection edge moved. Based on the scroll orientation it chooses a vertical or
 * horizontal scroll layout. The chain is then clipped, decorated, extended with the leading,
 * trailing, StationElement, start and end modifiers, and animated. A remembered ListItemContent
 * built from the remaining fields becomes the content. As a side effect, each composition writes
 * scrollState.previousSelection.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ListScreenContent implements ResultInvoker {
    public StationHandle station;
    public SizeState sizeState;
    public boolean limited;
    public int limit;
    public boolean animated;
    public ScrollerPosition scrollState;
    public EditorValue range;
    public ThrowHelper density;
    public ValueSource leadingModifier;
    public ValueSource trailingModifier;
    public ValueSource startModifier;
    public ValueSource endModifier;
    public AnimationSpec animationSpec;
    public StationFilter filter;
    public boolean expanded;
    public boolean selected;
    public SelectionModel selection;
    public CoroutineScope scope;
    public Request onSelect;
    public SortState sortState;
    public Appearance appearance;

    @Override
    public final Object compose(Object composer, Object changed) {
        StationHandle station = this.station;
        SizeState sizeState = this.sizeState;
        int limited = this.limited ? 1 : 0;
        int limit = this.limit;
        boolean animated = this.animated;
        ScrollerPosition scrollState = this.scrollState;
        EditorValue range = this.range;
        // Packed selection: one end in the high 32 bits and the other in the low 32 bits, as the
        // shifts below read it.
        long currentSelection = range.selection;
        ThrowHelper density = this.density;
        ValueSource leadingModifier = this.leadingModifier;
        ValueSource trailingModifier = this.trailingModifier;
        ValueSource startModifier = this.startModifier;
        ValueSource endModifier = this.endModifier;
        AnimationSpec animationSpec = this.animationSpec;
        StationFilter filter = this.filter;
        boolean expanded = this.expanded;
        boolean selected = this.selected;
        SelectionModel selection = this.selection;
        CoroutineScope scope = this.scope;
        Request onSelect = this.onSelect;
        SortState sortState = this.sortState;
        Appearance appearance = this.appearance;
        Event context = (Event) composer;
        int changedFlags = (Integer) changed;
        // The second argument is false only when the low two bits of the changed flags equal 2.
        // When the composer reports that the body can be skipped, the else branch skips the whole
        // group.
        if (context.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            float height = ((Dp) sizeState.height.getValue()).value;
            // A measured height of 0 dp turns into a NaN maximum. Example: a height of 0 gives the
            // range (0, NaN), while a height of 48 gives (48, 48).
            float maxHeight = Dp.areEqual(height, 0.0F) ? Float.NaN : height;
            ValueSource modifier = Colors.heightRange(ThemeTokens.ROOT, height, maxHeight);
            SentinelHolder.checkLimits(limited, limit);
            // ListLimit is added only when the list is animated and the pair is not (limited,
            // Integer.MAX_VALUE). Example: limited with limit Integer.MAX_VALUE adds nothing even
            // when animated, while limited with limit 20 adds the node.
            if ((limited != 1 || limit != Integer.MAX_VALUE) && animated) {
                ListLimit listLimit = new ListLimit();
                listLimit.station = station;
                listLimit.limited = limited != 0;
                listLimit.limit = limit;
                // Orders the field stores above before the node is handed to the modifier chain.
                VarHandle.storeStoreFence();
                modifier = modifier.then(listLimit);
            }
            boolean sizeChanged = context.changedInstance(sizeState);
            Object remembered = context.rememberedValue();
            // The StateAction is rebuilt only when the sizeState instance changes or the slot is
            // still empty; otherwise the cached one is reused across recompositions.
            if (sizeChanged || remembered == Composables.EMPTY) {
                StateAction action = new StateAction((byte) 12);
                remembered = action;
                action.target = sizeState;
                VarHandle.storeStoreFence();
                context.updateRememberedValue(remembered);
            }
            BooleanCallback layoutProvider = (BooleanCallback) remembered;
            Orientation orientation = (Orientation) scrollState.orientation.getValue();
            int defaultRange = TextRanges.DEFAULT;
            // follow the selection edge that moved; if neither moved, use the lower edge
            int cursorOffset = (int) (currentSelection >> 32);
            long previousSelection = scrollState.previousSelection;
            // Example: previous ends (5, 9). Current (7, 9) gives 7. Current (5, 12) gives 12.
            // Current (5, 9) falls through to TextRanges.min of the current range.
            if (cursorOffset == (int) (previousSelection >> 32)) {
                cursorOffset = (int) (currentSelection & 0xffffffffL);
                if (cursorOffset == (int) (previousSelection & 0xffffffffL)) {
                    cursorOffset = TextRanges.min(currentSelection);
                }
            }
            // Stored so the next composition can compare against this one; without it every
            // composition would see the same old edges.
            scrollState.previousSelection = currentSelection;
            TransformedValue transformed = CoroutineUtilsKt.transform(density, range.content);
            // Ordinal 0 picks the vertical layout and ordinal 1 the horizontal one. Any other
            // ordinal reports the case through ErrorLog.unreachable and returns null.
            int ordinal = orientation.ordinal();
            ValueSource scrollModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorLog.unreachable();
                    return null;
                }
                HorizontalScrollLayout horizontal = new HorizontalScrollLayout();
                scrollModifier = horizontal;
                horizontal.position = scrollState;
                horizontal.cursorOffset = cursorOffset;
                horizontal.transformed = transformed;
                horizontal.layoutProvider = layoutProvider;
                VarHandle.storeStoreFence();
            } else {
                VerticalScrollLayout vertical = new VerticalScrollLayout();
                scrollModifier = vertical;
                vertical.position = scrollState;
                vertical.cursorOffset = cursorOffset;
                vertical.transformed = transformed;
                vertical.layoutProvider = layoutProvider;
                VarHandle.storeStoreFence();
            }
            // Order matters: the clip and decoration wrap the height modifier first, then
            // scrolling, then the leading and trailing modifiers, with StationElement, start and
            // end added after them.
            ValueSource content = EqualityUtils.clip(TextFieldModifiers.decorate(modifier)).then(scrollModifier)
                    .then(leadingModifier).then(trailingModifier);
            StationElement element = new StationElement();
            element.station = station;
            VarHandle.storeStoreFence();
            ValueSource animatedContent = FlowUtils.animate(content.then(element).then(startModifier).then(endModifier),
                    animationSpec);
            ListItemContent itemContent = new ListItemContent();
            itemContent.filter = filter;
            itemContent.sizeState = sizeState;
            itemContent.expanded = expanded;
            itemContent.selected = selected;
            itemContent.selection = selection;
            itemContent.scope = scope;
            itemContent.onSelect = onSelect;
            itemContent.range = range;
            itemContent.sortState = sortState;
            itemContent.appearance = appearance;
            itemContent.animationSpec = animationSpec;
            itemContent.limit = limit;
            VarHandle.storeStoreFence();
            // The ListItemContent is wrapped through ExecutionScope.remember with the composer and
            // passed as the content lambda for the animated modifier.
            FocusState.content(animatedContent, ExecutionScope.remember(1412697320, itemContent, context),
                    context, 48);
        } else {
            // Skipping leaves the previously emitted group in place and does not update
            // previousSelection.
            context.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
