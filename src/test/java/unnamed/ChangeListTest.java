/*
 * Builds a two-group slot table and runs single change-list operations by hand. The first test
 * checks the writer's parent group after two ensure-started operations. The second has
 * PrefetchStage run a nested ChangeList against an applier over a root Theme and checks the tree,
 * the current node and the error context seen inside. The third calls n52.c with a scope that is
 * not paused and then with one that is, and checks the dispatcher's lists after each call.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.compose.runtime.composer.gapbuffer.GapAnchor;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.internal.IntRef;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The change-list operations on the served runtime's slot writer and the stand-in's applier. */
public class ChangeListTest {
    /** A table holding a root group (0) with one child group (1). */
    private static SlotTable table() {
        // Groups keyed 100 and 200 nest, so the root sits at index 0 and its child at index 1, the
        // indices the tests anchor and expect as parents.
        SlotTable table = new SlotTable();
        SlotWriter w = table.openWriter();
        w.beginInsert();
        w.startGroup(100);
        w.startGroup(200);
        w.endGroup();
        w.endGroup();
        w.endInsert();
        w.close(true);
        return table;
    }

    @Test
    public void ensureStartedOperationsOpenTheRootAndTheAnchoredGroup() {
        SlotTable table = table();
        GapAnchor child = table.anchor(1);
        SlotWriter w = table.openWriter();
        // A newly opened writer has no parent group (-1) until an operation starts the root.
        assertEquals(-1, w.getParent());
        NoopLayoutHandler.INSTANCE.execute(new ArgumentList(), null, w, null, null);
        assertEquals(0, w.getParent());
        // The child is anchored before the writer opens, and the operation reaches group 1 through
        // that anchor.
        ForwardingStage.DEFAULT.execute(new ArgumentList(child), null, w, null, null);
        assertEquals(1, w.getParent());
        w.close(true);
    }

    @Test
    public void nestedChangeListRunsOnTheOffsetApplierWithTheOuterErrorContext() {
        // The root starts with two children, so the nested insert at index 0, run with the IntRef
        // offset 2 below, must land at index 2, after them.
        Theme root = new Theme();
        root.insert(0, new Theme());
        root.insert(1, new Theme());
        Theme added = new Theme();
        Applier applier = new Applier(root);
        ItemListProvider outer = new ItemListProvider() {
            public boolean hasContent() {
                return true;
            }

            public List itemsAt(Integer n) {
                return Collections.singletonList("outer");
            }
        };
        Object[] seen = new Object[1];
        ChangeList nested = new ChangeList();
        nested.operations.add(NoopLayoutHandler.INSTANCE);
        nested.arguments.add(new ArgumentList());
        nested.operations.add(new StageBase(0, 0, 0) {
            public void execute(ArgumentList args, Applier a, SlotWriter slots, RememberDispatcher remembers, ItemListProvider context) {
                a.insert(0, added);
                // Keeps what the error context returns, so the test can check that the outer
                // provider's entry ends the trace.
                seen[0] = context.itemsAt(null);
            }
        });
        nested.arguments.add(new ArgumentList());
        nested.operations.add(ArrayElementsEmitter.DEFAULT_INSTANCE);
        nested.arguments.add(new ArgumentList((Object) new Object[] {added}));
        SlotWriter w = table().openWriter();
        PrefetchStage.DEFAULT.execute(new ArgumentList(nested, new IntRef(2)), applier, w, null, outer);
        w.close(true);
        assertSame(added, root.children.get(2));
        assertSame(added, applier.current);
        List trace = (List) seen[0];
        assertEquals("outer", trace.get(trace.size() - 1));
        // Running the nested list empties its operations.
        assertTrue(nested.operations.isEmpty());
    }

    @Test
    public void resumingAPausedScopeSetsTheCurrentRemembersAside() {
        RestartScope paused = new RestartScope(null);
        PausedRemembers placeholder = new PausedRemembers();
        RememberDispatcher remembers = new RememberDispatcher();
        remembers.i = new MutableScatterMap<>();
        remembers.i.set(paused, placeholder);
        List<Object> current = remembers.e;
        // A scope missing from the map must change nothing: e stays the same list and j stays
        // null.
        n52.c.execute(new ArgumentList(new RestartScope(null)), null, null, remembers, null);
        assertSame(current, remembers.e);
        assertNull(remembers.j);
        // For the paused scope, the test expects e to become the placeholder's k and j to hold
        // only the earlier e list.
        n52.c.execute(new ArgumentList(paused), null, null, remembers, null);
        assertSame(placeholder.k, remembers.e);
        assertEquals(Collections.singletonList(current), remembers.j);
    }
}
