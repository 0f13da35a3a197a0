/*
 * Works as a two-argument callback that receives an Event and an Integer of change bits. Depending
 * on those bits it either builds a ListScreenContent and runs it through executionScope, or tells
 * the event to skip its group. All twenty-two public fields must be set before invoke. The other
 * twenty-one are copied one-for-one into the new content object, and executionScope receives what
 * remember returns rather than the object itself.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class SuspendedSendLambda implements ResultInvoker {
    public ExecutionScope executionScope;
    public CoroutineScopeRef scope;
    public SortSetting sortState;
    public Request onSelect;
    public AppearanceSetting appearance;
    public SelectionModel selection;
    public ValueSource trailingModifier;
    public ValueSource leadingModifier;
    public ValueSource startModifier;
    public ValueSource endModifier;
    public ThrowHelper density;
    public int limit;
    public SizeState sizeState;
    public boolean limited;
    public boolean expanded;
    public boolean selected;
    public AnimationSpec animationSpec;
    public boolean animated;
    public EditorValue range;
    public StationFilter filter;
    public ScrollPosition scrollState;
    public StationEntry station;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExecutionScope executionScope = this.executionScope;
        StationEntry station = this.station;
        SizeState sizeState = this.sizeState;
        boolean limited = this.limited;
        int limit = this.limit;
        boolean animated = this.animated;
        ScrollPosition scrollState = this.scrollState;
        EditorValue range = this.range;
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
        CoroutineScopeRef scope = this.scope;
        Request onSelect = this.onSelect;
        SortSetting sortState = this.sortState;
        AppearanceSetting appearance = this.appearance;
        Event event = (Event) obj;
        // obj2 must be an Integer; a null or any other type fails at this unboxing cast.
        int changed = (Integer) obj2;
        // The low bit of changed is passed as the first argument. The second is true unless the
        // low two bits are exactly 2, so changed 2 gives false, while changed 0 or 3 gives true.
        if (event.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ListScreenContent listScreenContent = new ListScreenContent();
            listScreenContent.station = station;
            listScreenContent.sizeState = sizeState;
            listScreenContent.limited = limited;
            listScreenContent.limit = limit;
            listScreenContent.animated = animated;
            listScreenContent.scrollState = scrollState;
            listScreenContent.range = range;
            listScreenContent.density = density;
            listScreenContent.leadingModifier = leadingModifier;
            listScreenContent.trailingModifier = trailingModifier;
            listScreenContent.startModifier = startModifier;
            listScreenContent.endModifier = endModifier;
            listScreenContent.animationSpec = animationSpec;
            listScreenContent.filter = filter;
            listScreenContent.expanded = expanded;
            listScreenContent.selected = selected;
            listScreenContent.selection = selection;
            listScreenContent.scope = scope;
            listScreenContent.onSelect = onSelect;
            listScreenContent.sortState = sortState;
            listScreenContent.appearance = appearance;
            // The fence keeps the field stores above from being reordered past the publication
            // below, so code that later reads the content sees every field filled in.
            VarHandle.storeStoreFence();
            // remember receives a fixed integer key, the content and the event, and run executes
            // its result with the event and the constant 6.
            executionScope.run(ExecutionScope.remember(-44346382, listScreenContent, event), event, 6);
        } else {
            // When shouldExecute declines, no content is built and the event moves past this
            // group.
            event.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
