package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    private static Event composer(Function2 content) {
        Event c = new Event(new Theme(), new LocalMap(), Dispatchers.getMain());
        c.compose(content);
        return c;
    }

    private static void write(MutableState state, Object value, Event c) {
        state.setValue(value);
        Snapshot.Companion.sendApplyNotifications();
        c.recompose();
    }

    /** A node showing text, made the way compiled Layout calls make one. */
    private static void text(Event c, String value, Runnable onClick) {
        c.startNode();
        if (c.inserting) c.createNode(Theme.FACTORY); else c.useNode();
        SemanticsElement semantics = node -> {
            node.text = value;
            if (onClick != null) node.onClick = () -> {
                onClick.run();
                return Unit.INSTANCE;
            };
        };
        Updater.set(NodeSetter.KEY_HASH, c, Long.hashCode(c.compoundKeyHash));
        Updater.set(NodeSetter.MODIFIER, c, ThemeTokens.DEFAULT.then(semantics));
        c.end(true);
    }

    @Test
    public void rememberKeepsTheValueUntilItsKeyChanges() {
        MutableState key = new MutableState("a");
        MutableState other = new MutableState(0);
        ArrayList<Object> made = new ArrayList<>();
        Object[] seen = new Object[1];
        Event c = composer((comp, changed) -> {
            Event e = (Event) comp;
            other.getValue();
            boolean keyChanged = e.changed(key.getValue());
            Object value = e.rememberedValue();
            if (keyChanged || value == Composables.EMPTY) {
                value = new Object();
                made.add(value);
                e.updateRememberedValue(value);
            }
            seen[0] = value;
            return Unit.INSTANCE;
        });
        write(other, 1, c);
        assertEquals(1, made.size());
        assertSame(made.get(0), seen[0]);
        write(key, "b", c);
        assertEquals(2, made.size());
        assertSame(made.get(1), seen[0]);
    }

    /** A restartable function the way the compiler writes it: skipped unless forced or invalidated. */
    private static void label(MutableState state, int[] runs, Event c, int changed) {
        c.startRestartGroup(7);
        if (c.shouldExecute(changed & 1, (changed & 1) != 0)) {
            runs[0]++;
            text(c, "count " + state.getValue(), () -> state.setValue((Integer) state.getValue() + 1));
        } else {
            c.skipToGroupEnd();
        }
        c.endRestartGroup().updateBlock = (nc, f) -> {
            label(state, runs, (Event) nc, changed | 1);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void stateWriteComposesOnlyTheScopeThatReadIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableState state = new MutableState(0);
        int[] outer = {0};
        int[] inner = {0};
        ComposeView view = ComposeView.setContent(activity, (comp, changed) -> {
            Event c = (Event) comp;
            outer[0]++;
            text(c, "title", null);
            label(state, inner, c, 0);
            return Unit.INSTANCE;
        });
        assertEquals("text \"title\"\nbutton \"count 0\"\n", view.printTree());
        view.click("count 0");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("text \"title\"\nbutton \"count 1\"\n", view.printTree());
        assertEquals(1, outer[0]);
        assertEquals(2, inner[0]);
    }

    @Test
    public void launchedEffectStartsOnceAndIsCancelledWhenItsGroupLeaves() {
        MutableState shown = new MutableState(true);
        MutableState other = new MutableState(0);
        int[] started = {0};
        boolean[] cancelled = {false};
        Job[] job = new Job[1];
        Function2 task = (scope, cont) -> {
            started[0]++;
            job[0] = (Job) ((Continuation) cont).getContext().get(Job.Key);
            return DelayKt.delay(60_000, (Continuation) cont);
        };
        Event c = composer((comp, changed) -> {
            Event e = (Event) comp;
            other.getValue();
            if ((Boolean) shown.getValue()) {
                e.startReplaceGroup(3);
                Effects.launchedEffect(task, e, "key");
                Effects.disposableEffect("key", s -> (DisposableEffectResult) () -> cancelled[0] = true, e);
                e.end(false);
            }
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        write(other, 1, c);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, started[0]);
        assertTrue(job[0].isActive());
        assertFalse(cancelled[0]);
        write(shown, false, c);
        assertTrue(job[0].isCancelled());
        assertTrue(cancelled[0]);
    }

    @Test
    public void nodesAreBuiltInOrderAndRemovedWithTheirGroups() {
        MutableState items = new MutableState(3);
        Event c = composer((comp, changed) -> {
            Event e = (Event) comp;
            for (int i = 0; i < (Integer) items.getValue(); i++) {
                e.startReplaceGroup(i == 1 ? 11 : 10);
                text(e, "item " + i, null);
                e.end(false);
            }
            return Unit.INSTANCE;
        });
        Theme first = c.root.children.get(0);
        assertEquals("item 0", first.text);
        assertTrue(first.isAttached());
        assertNotEquals(first.keyHash, c.root.children.get(1).keyHash);
        assertEquals("item 2", c.root.children.get(2).text);
        write(items, 2, c);
        assertSame(first, c.root.children.get(0));
        assertEquals(2, c.root.children.size());
        assertEquals("item 1", c.root.children.get(1).text);
        assertNull(c.root.find("item 2"));
    }

    @Test
    public void downsOperationMovesTheApplierThroughItsNodes() {
        Theme root = new Theme();
        Theme child = new Theme();
        Theme grandchild = new Theme();
        Applier applier = new Applier(root);
        ArrayElementsEmitter.DEFAULT_INSTANCE.execute(new ArgumentList((Object) new Object[] {child, grandchild}), applier, null, null, null);
        assertSame(grandchild, applier.current);
    }

    /** A restartable function that skips when its argument is the same and nothing forces it. */
    private static void child(Object argument, Runnable body, Event c, int changed) {
        c.startRestartGroup(9);
        int dirty = changed | (c.changed(argument) ? 4 : 2);
        if (c.shouldExecute(dirty & 1, (dirty & 7) != 2)) {
            body.run();
        } else {
            c.skipToGroupEnd();
        }
        c.endRestartGroup().updateBlock = (nc, f) -> {
            child(argument, body, (Event) nc, changed | 1);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void changedProvidersComposeConsumersThatWouldSkip() {
        LocalKey local = new LocalKey(() -> "default");
        MutableState value = new MutableState("a");
        ArrayList<Object> seen = new ArrayList<>();
        Event c = composer((comp, changed) -> {
            Event e = (Event) comp;
            e.startProviders(new LocalBinding[] {local.provides(value.getValue())});
            child("same", () -> seen.add(e.consume(local)), e, 0);
            e.endProviders();
            child("outside", () -> seen.add(e.consume(local)), e, 0);
            return Unit.INSTANCE;
        });
        assertEquals(java.util.List.of("a", "default"), seen);
        write(value, "b", c);
        assertEquals(java.util.List.of("a", "default", "b"), seen);
    }

    @Test
    public void newLambdaBlockComposesAgainInsideASkippedCaller() {
        MutableState label = new MutableState("one");
        ArrayList<Object> seen = new ArrayList<>();
        Event c = composer((comp, changed) -> {
            Event e = (Event) comp;
            Object text = label.getValue();
            ExecutionScope lambda = ExecutionScope.remember(5, (Function2) (nc, f) -> seen.add(text), e);
            child(lambda, () -> lambda.invoke(e, 0), e, 0);
            return Unit.INSTANCE;
        });
        write(label, "two", c);
        assertEquals(java.util.List.of("one", "two"), seen);
    }

    @Test
    public void setterRunsOnlyWhenItsValueChangesAfterOtherSlots() {
        MutableState value = new MutableState("v");
        MutableState other = new MutableState(0);
        ArrayList<Object> applied = new ArrayList<>();
        Function2 setter = (node, v) -> applied.add(v);
        Event c = composer((comp, changed) -> {
            Event e = (Event) comp;
            other.getValue();
            e.changed("key");
            Updater.set(setter, e, value.getValue());
            return Unit.INSTANCE;
        });
        write(other, 1, c);
        write(value, "w", c);
        assertEquals(java.util.List.of("v", "w"), applied);
    }
}
