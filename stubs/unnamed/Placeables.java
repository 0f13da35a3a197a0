// Stands in for Kotlin's buildList (createListBuilder/build) under the name the import code uses, Compose foundation's Arrangement.Start (START) and Arrangement.End (INSTANCE) that rows take, the context-menu gesture modifier (withCallback), and LazyColumn: every item composed in order (there is no viewport), the list state told how many there are and that the last one shows. Also Arrangement.Top/Start/SpaceBetween and onGloballyPositioned as the player panel names them.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Placeables {
    public static final HorizontalOrVertical START = new HorizontalOrVertical(0f);
    public static final Placeables INSTANCE = new Placeables();
    /** Arrangement.Top and Start, and SpaceBetween (an EmptyMarker in the player panel's types). */
    public static final HorizontalOrVertical topArrangement = new HorizontalOrVertical(0f);
    public static final HorizontalOrVertical startArrangement = START;
    /** Arrangement.Top as the dropdown menu names it. */
    public static final HorizontalOrVertical DEFAULT_ARRANGEMENT = topArrangement;
    public static final EmptyMarker spacedArrangement = new EmptyMarker();

    /** Modifier.onGloballyPositioned(onPlaced). */
    public static ValueSource onPlaced(ValueSource modifier, Function1 onPlaced) {
        return modifier.then(new ModifierData("onGloballyPositioned", onPlaced));
    }

    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        return builder;
    }

    /** The modifier that opens a context menu: the callback takes where the press was. */
    public static ValueSource withCallback(ValueSource modifier, Function1 onOpen) {
        return modifier.then(new ModifierData("contextMenuGestures", onOpen));
    }

    public static void lazyList(int changed, int defaults, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
            Function1 content, Event composer, CompositionKey state, ValueSource modifier, Object overscroll, boolean reverseLayout) {
        ListItemScope scope = new ListItemScope();
        content.invoke(scope);
        ArrayList<Function2> items = scope.items;
        Boxes.layout(ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.TOP, new HorizontalBiasAlignment(-1f), composer, 0), modifier, composer, (c, f) -> {
            Event e = (Event) c;
            for (int i = 0; i < items.size(); i++) {
                e.startReplaceGroup(scope.keys.get(i).hashCode());
                items.get(i).invoke(e, 0);
                e.end(false);
            }
            return kotlin.Unit.INSTANCE;
        });
        if (!state.totalItems.getValue().equals(items.size())) state.totalItems.setValue(items.size());
        if (!state.lastVisibleIndex.getValue().equals(items.size() - 1)) state.lastVisibleIndex.setValue(items.size() - 1);
    }

    /** Compose's snapshotFlow: the block's value now and whenever a state it read changes. */
    public static kotlinx.coroutines.flow.Flow<Object> observe(kotlin.jvm.functions.Function0<Object> block) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }

    /** Arrangement.End: the sizes packed against the end of the room; reverseInput places the last size first. */
    public static void arrange(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        arrangeReversed(sizes, outPositions, reverseInput);
        int used = 0;
        for (int size : sizes) used += size;
        for (int i = 0; i < sizes.length; i++) outPositions[i] += totalSize - used;
    }

    /** The sizes packed from position 0 (Arrangement.End in a right-to-left row); reverseInput places the last size first. */
    public static void arrangeReversed(int[] sizes, int[] outPositions, boolean reverseInput) {
        int current = 0;
        for (int n = 0; n < sizes.length; n++) {
            int i = reverseInput ? sizes.length - 1 - n : n;
            outPositions[i] = current;
            current += sizes[i];
        }
    }
}
