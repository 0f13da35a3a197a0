// Stands in for Kotlin's Intrinsics.areEqual (equal, areEqual) and Compose UI's semantics helpers under the name the helpers use. Also the player panel's Compose pieces: VerticalPager (verticalList), clip, insets union, SubcomposeLayout, AlertDialog with its fixed slots, the volume icon, and the root coordinator.
package unnamed;

import java.util.Objects;

/** Not final: the app's code also uses the name as a base class (TimestampedModifier adds a timestamp to it). */
public class EqualityUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** A transparent node is passed over with its subtree. */
    public static boolean shouldSkip(SemanticsNodeRef node) {
        return node.transparent;
    }

    /** The coordinator's bounds, cut by each parent's when clipped. */
    public static FloatRect boundsOf(NodeCoordinator coordinator, boolean clip) {
        FloatRect r = coordinator.bounds;
        for (NodeCoordinator p = coordinator.parent; clip && p != null; p = p.parent) {
            FloatRect b = p.bounds;
            r = new FloatRect(Math.max(r.left, b.left), Math.max(r.top, b.top), Math.min(r.right, b.right), Math.min(r.bottom, b.bottom));
        }
        return r;
    }

    /** kotlinx's CompletableDeferred(), for an update's answer. */
    public static kotlinx.coroutines.CompletableDeferred<Object> newDeferred() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    }

    /**
     * VerticalPager as the player controls compose it: the state's current page only (no layout,
     * no scrolling), inside a node.
     */
    public static void verticalList(int changed, int changed1, TabDefaults pageSize, RememberedState overscroll,
            VerticalAlign alignment, ExecutionScope pageContent, CoroutineScopeHolder state, Event composer, ValueSource modifier,
            MotionBehavior nestedScroll, PaddingSpec contentPadding, EmptyMarker snapPosition, SnapConfig flingBehavior,
            boolean userScrollEnabled) {
        int page = (Integer) state.currentPage.getValue();
        Boxes.layout(null, modifier, composer, (c, f) -> {
            Event pager = (Event) c;
            pager.startReplaceGroup(page);
            pageContent.invoke(null, page, pager, 0);
            pager.end(false);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Modifier.clipToBounds(). */
    public static ValueSource clip(ValueSource modifier) {
        return modifier.then(new ModifierData("clipToBounds"));
    }

    /** Modifier.clip(shape). */
    public static ValueSource clip(ValueSource modifier, ShapeSpec shape) {
        return modifier.then(new ModifierData("clip", shape));
    }

    /** WindowInsets.union. */
    public static CombinedInsets unionInsets(InsetsSpec first, InsetsSpec second) {
        return new CombinedInsets(first, second, false);
    }

    /** SubcomposeLayout(measure): the stand-in has no measuring, so the block composes its slots in order in one node. */
    public static void subcomposeLayout(ValueSource modifier, kotlin.jvm.functions.Function2 measure, Event composer, int changed, int defaults) {
        Boxes.layout(null, modifier == null ? ThemeTokens.DEFAULT : modifier, composer, measure);
    }

    /** The stream-info dialog's fixed slots: its title and its icon. */
    public static final ExecutionScope dialogDismissSlot = new ExecutionScope(-1170101386, (kotlin.jvm.functions.Function2) (c, f) -> {
        TextElement.text(StringResources.stringResource(omnibeat.app.R.string.player_stream_info_title, new Object[0], (Event) c), ThemeTokens.DEFAULT, (Event) c);
        return kotlin.Unit.INSTANCE;
    }, false);
    public static final ExecutionScope dialogIconSlot = new ExecutionScope(-1170101387, (kotlin.jvm.functions.Function2) (c, f) -> {
        Boxes.layout(null, new ModifierData("icon", "info"), (Event) c, null);
        return kotlin.Unit.INSTANCE;
    }, false);
    /** The volume button's icon. */
    public static final ExecutionScope volumeIconContent = new ExecutionScope(-1170101388, (kotlin.jvm.functions.Function2) (c, f) -> {
        TextElement.text(StringResources.stringResource(omnibeat.app.R.string.player_volume, new Object[0], (Event) c), ThemeTokens.DEFAULT, (Event) c);
        return kotlin.Unit.INSTANCE;
    }, false);

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, title, icon, text, ...): a dialog node
     * with its slots composed in order; the colours and options are kept by nothing.
     */
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismiss, ExecutionScope buttons, ValueSource modifier,
            ExecutionScope title, ExecutionScope icon, ExecutionScope text, Object shape, long containerColor, long iconColor,
            long titleColor, long textColor, DialogOptions properties, Event composer, int changed, int changed1, int defaults) {
        Boxes.layout(null, modifier.then(new ModifierData("dialog", onDismiss)), composer, (c, f) -> {
            for (ExecutionScope slot : new ExecutionScope[] {icon, title, text, buttons}) {
                if (slot != null) slot.invoke(c, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The root coordinator above this one. */
    public static Coordinator findRoot(Coordinator coordinator) {
        Coordinator root = coordinator;
        while (root.parent != null) root = root.parent;
        return root;
    }
}
