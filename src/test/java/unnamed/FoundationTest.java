/*
 * Checks foundation pieces by building their objects by hand and tracing numbers through them. It
 * covers scroll conditions, an eased tween, press emission, element-to-node updates for clickable
 * and anchored-draggable modifiers, and enter/exit spec choice. It also covers a sorted int set
 * builder, nested scroll and fling through a ScrollController, item animation steps, fling decay
 * and scaffold slot order. Two helpers are shared: run starts a suspend lambda and returns its
 * result at once, and halfScroller builds a controller whose state and fling use fixed, easy
 * ratios.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void scrollConditionsFollowPositionAndLimit() {
        ProgressPair scroll = new ProgressPair();
        scroll.limit.setIntValue(100);
        ProgressCondition forward = new ProgressCondition((byte) 0);
        ProgressCondition backward = new ProgressCondition((byte) 1);
        forward.progress = scroll;
        backward.progress = scroll;
        // With limit 100 and position 0, forward (selector 0) can still move and backward
        // (selector 1) cannot; at position 100 the answers swap.
        assertEquals(true, forward.invoke());
        assertEquals(false, backward.invoke());
        scroll.current.setIntValue(100);
        assertEquals(false, forward.invoke());
        assertEquals(true, backward.invoke());
    }

    @Test
    public void tweenCurveEasesClampsAndGivesVelocity() {
        EasedValueCurve tween = new EasedValueCurve();
        tween.mode = 1;
        tween.interpolator = f -> f * f;
        tween.duration = 100_000_000L;
        tween.startTime = 10_000_000L;
        // The delay is 10 ms and the duration 100 ms, both in nanoseconds; at 0 the tween has not
        // started, so it gives the start value.
        assertEquals(0f, tween.interpolate(0L, 0f, 100f, 0f), 1e-4f);
        // At 60 ms, 50 of the 100 ms have passed: the fraction 0.5 eases to 0.25, which is 25 on
        // the way from 0 to 100. At 500 ms the value is clamped to the end.
        assertEquals(25f, tween.interpolate(60_000_000L, 0f, 100f, 0f), 1e-3f);
        assertEquals(100f, tween.interpolate(500_000_000L, 0f, 100f, 0f), 1e-4f);
        // The end time is delay plus duration: 10 + 100 = 110 ms.
        assertEquals(110_000_000L, tween.getEndTime(0f, 100f, 0f));
        // d/dt of 100 t^2 over 0.1 s at half way: about 1000 per second
        assertEquals(1000f, tween.velocity(60_000_000L, 0f, 100f, 0f), 15f);
        // Before the start, the velocity is the given initial velocity, 7.
        assertEquals(7f, tween.velocity(0L, 0f, 100f, 7f), 0f);
        tween.mode = 0;
        // With mode 0 the target value comes back at once, even 10 ms into the duration.
        assertEquals(100f, tween.interpolate(20_000_000L, 0f, 100f, 0f), 0f);
    }

    @Test
    public void pressLambdasEmitPressReleaseOrCancelToTheNodesSource() throws Exception {
        java.util.ArrayList<Object> emitted = new java.util.ArrayList<>();
        MutableInteractionSource source = new MutableInteractionSource() {
            @Override
            public Object emit(Object interaction, Object continuation) {
                emitted.add(interaction);
                return Unit.INSTANCE;
            }
        };
        NodeImpl node = new NodeImpl(source, null, true, false, null, null, () -> Unit.INSTANCE);
        PressInteraction press = new PressInteraction(PackedOffset.pack(3f, 4f));
        // Selectors 2, 0 and 3 emit, in that order, the press itself, a RefreshTrigger wrapping it
        // and a ContentTrigger wrapping it, all to the source the node was built with.
        for (byte kind : new byte[] {2, 0, 3}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StationLoadContinuation(node, press, null, kind));
        }
        assertSame(press, emitted.get(0));
        assertSame(press, ((RefreshTrigger) emitted.get(1)).press);
        assertSame(press, ((ContentTrigger) emitted.get(2)).press);
        // Without a handler the lambda emits nothing, so the count stays at 3.
        node.handler = null;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StationLoadContinuation(node, press, null, (byte) 2));
        assertEquals(3, emitted.size());
    }

    @Test
    public void clickableElementCreatesItsNodeThenUpdatesIt() {
        MutableInteractionSource source = new MutableInteractionSource();
        Function0 onClick = () -> Unit.INSTANCE;
        Theme layout = new Theme();
        layout.setModifier(new NodeModifier(source, null, true, false, "Play", new Role(0), onClick));
        NodeImpl node = (NodeImpl) layout.modifierNodes.get(0);
        assertEquals("Play", node.onClickLabel);
        assertSame(source, node.handler);
        // A second element of the same type updates the existing node in place instead of
        // replacing it, as the identity check below confirms.
        layout.setModifier(new NodeModifier(source, null, false, false, "Pause", new Role(0), onClick));
        assertSame(node, layout.modifierNodes.get(0));
        assertEquals("Pause", node.onClickLabel);
        assertFalse(node.enabled);
        assertEquals(new NodeModifier(source, null, false, false, "Pause", new Role(0), onClick).hashCode(),
                new NodeModifier(source, null, false, false, "Pause", new Role(0), onClick).hashCode());
        // Equality depends on the onClick instance: two distinct lambdas make otherwise equal
        // elements unequal, while equal arguments give equal hashes.
        assertNotEquals(new NodeModifier(source, null, false, false, "Pause", new Role(0), onClick),
                new NodeModifier(source, null, false, false, "Pause", new Role(0), () -> Unit.INSTANCE));
    }

    @Test
    public void enterAndExitTakeTheirOwnSpecsOrTheDefaults() {
        SpringSpec slideSpec = new SpringSpec(0.5f, 200f, null);
        SpringSpec fadeSpec = new SpringSpec(1f, 50f, null);
        Fade fade = new Fade();
        fade.animationSpec = fadeSpec;
        TintHost host = new TintHost();
        host.enter = new EnterExitData(new EnterExitTransition(fade, new SlideData(null, slideSpec)));
        host.exit = new EnterExitData(new EnterExitTransition(new Fade(), null));
        // Selector 0 picks the slide spec and selector 1 the fade spec.
        EnterExitTintFunction slide = new EnterExitTintFunction(host, (byte) 0);
        EnterExitTintFunction alpha = new EnterExitTintFunction(host, (byte) 1);
        TransitionState entering = new TransitionState(EnterExitState.PreEnter, EnterExitState.Visible);
        TransitionState exiting = new TransitionState(EnterExitState.Visible, EnterExitState.PostExit);
        TransitionState other = new TransitionState(EnterExitState.PostExit, EnterExitState.Visible);
        assertSame(slideSpec, slide.invoke(entering));
        // Exiting falls back to the defaults here because the exit Fade has no spec and there is
        // no exit slide; PostExit to Visible also gets the defaults.
        assertSame(SpringSpec.DEFAULT_SLIDE, slide.invoke(exiting));
        assertSame(SpringSpec.DEFAULT_SLIDE, slide.invoke(other));
        assertSame(fadeSpec, alpha.invoke(entering));
        assertSame(SpringSpec.DEFAULT_FADE, alpha.invoke(exiting));
        assertSame(SpringSpec.DEFAULT_FADE, alpha.invoke(other));
    }

    /** Runs a suspend lambda that never suspends, with the receiver; returns what it finished with. */
    private static Object run(Function2 block, Object receiver) {
        Object[] out = new Object[1];
        // The lambda never suspends, so resumeWith runs before startCoroutine returns and out[0]
        // is filled; a failed result is rethrown by throwOnFailure.
        ContinuationKt.startCoroutine(block, receiver, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                ResultKt.throwOnFailure(result);
                out[0] = result;
            }
        });
        return out[0];
    }

    /** A vertical, reversed scroll axis whose state uses half of each delta and whose fling scrolls a tenth and leaves a quarter. */
    private static ScrollController halfScroller(float[] dispatched) {
        // Records every raw delta in dispatched[0] and reports half of it as used.
        ScrollableState state = new ScrollableState() {
            @Override
            public float dispatchRawDelta(float delta) {
                dispatched[0] += delta;
                return delta / 2;
            }

            @Override
            public boolean isScrollInProgress() {
                return false;
            }
        };
        // The fling scrolls velocity / 10 through its scope and returns velocity / 4 as what is
        // left.
        return new ScrollController(state, (scope, velocity, cont) -> {
            scope.transform(velocity / 10);
            return velocity / 4;
        }, z52.Vertical, true);
    }

    @Test
    public void flagSetBuilderKeepsSortedFlagsAndRefusesAddsAfterBuild() {
        SparseIntSetBuilder builder = new SparseIntSetBuilder();
        // Adds 5, 2 and 9 out of order; the built set holds them sorted as 2, 5, 9.
        builder.addAll(5, 2);
        builder.add(9);
        IntFlagSet set = builder.build();
        assertEquals(3, set.flags.size());
        assertEquals(2, set.get(0));
        assertEquals(9, set.get(2));
        SparseIntSetBuilder copy = new SparseIntSetBuilder();
        // Adding a built set into a new builder copies its flags, so index 1 is 5 again.
        copy.addAll(set);
        assertEquals(5, copy.build().get(1));
        // Once build has run, the first builder refuses further adds.
        assertThrows(IllegalStateException.class, () -> builder.add(1));
    }

    @Test
    public void nestedScrollConnectionScrollsAndFlingsTheLeftoverOnItsAxis() {
        float[] dispatched = {0};
        ScrollController scroller = halfScroller(dispatched);
        SparseIntSetBuilder connection = new SparseIntSetBuilder(scroller, 1);
        // Only the vertical 10 of (3, 10) is used. Reversal sends -10 to the state, which uses
        // half, -5, and reversed back the connection reports (0, 5) consumed.
        assertEquals(PackedVelocity.pack(0f, 5f), connection.onPostScroll(1, 0L, PackedVelocity.pack(3f, 10f)));
        assertEquals(-10f, dispatched[0], 0f);
        // Of the 8 available, the fling leaves a quarter, 2, so the connection reports 6 consumed.
        Object fling = run((available, cont) -> connection.onPostFling(0L, PackedVelocity.pack(0f, 8f), (Continuation) cont), null);
        assertEquals(PackedVelocity.pack(0f, 6f), ((PackedVelocity) fling).packed);
        // the fling's scroll of -0.8 comes through the scope reversed
        assertEquals(-10f + 0.8f, dispatched[0], 1e-5f);
        // While the controller is flinging, the whole 8 comes back as the result.
        scroller.isFlinging = true;
        fling = run((available, cont) -> connection.onPostFling(0L, PackedVelocity.pack(0f, 8f), (Continuation) cont), null);
        assertEquals(PackedVelocity.pack(0f, 8f), ((PackedVelocity) fling).packed);
        // With 0 as the second argument, both calls report zero.
        SparseIntSetBuilder disabled = new SparseIntSetBuilder(scroller, 0);
        assertEquals(0L, disabled.onPostScroll(1, 0L, PackedVelocity.pack(3f, 10f)));
        fling = run((available, cont) -> disabled.onPostFling(0L, PackedVelocity.pack(0f, 8f), (Continuation) cont), null);
        assertEquals(0L, ((PackedVelocity) fling).packed);
    }

    @Test
    public void dragStopFlingAddsParentPreFlingFlingAndParentPostFling() {
        ScrollController scroller = halfScroller(new float[1]);
        long[] postArgs = new long[2];
        scroller.dispatcher.parent = new NestedScrollConnection() {
            @Override
            public long onPostScroll(int source, long consumed, long available) {
                return 0L;
            }

            @Override
            public Object onPreFling(long available, Continuation<?> cont) {
                return PackedVelocity.box(PackedVelocity.pack(0f, 1f));
            }

            @Override
            public Object onPostFling(long consumed, long available, Continuation<?> cont) {
                postArgs[0] = consumed;
                postArgs[1] = available;
                return PackedVelocity.box(PackedVelocity.pack(0f, 0.5f));
            }
        };
        // The receiver is the drag-stop velocity, 8 on the vertical axis.
        Object total = run(new DelayedSumLambda(scroller, null), PackedVelocity.box(PackedVelocity.pack(0f, 8f)));
        // 8 + 1 from the parent goes to the fling, which leaves 9 / 4
        assertEquals(PackedVelocity.pack(0f, 9f + 2.25f), postArgs[0]);
        assertEquals(PackedVelocity.pack(0f, 2.25f), postArgs[1]);
        // The result adds up the drag velocity 8, the parent's pre-fling 1, the 2.25 the fling
        // left and the parent's post-fling 0.5.
        assertEquals(PackedVelocity.pack(0f, 8f + 1f + 2.25f + 0.5f), ((PackedVelocity) total).packed);
    }

    @Test
    public void itemAnimationStepsShowResetOrStop() throws Exception {
        Controller item = new Controller();
        item.floatAnimation.value = 0f;
        item.packedAnimation.value = IntOffset.box(7L);
        item.packedState.setValue(IntOffset.box(7L));
        item.activeState.setValue(true);
        // Selector 0 moves the float animation from 0 to 1.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ResetStateContinuation(item, null, (byte) 0));
        assertEquals(1f, item.floatAnimation.value);
        // Selector 1 resets the packed animation and the packed state to 0 and clears the active
        // flag.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ResetStateContinuation(item, null, (byte) 1));
        assertEquals(IntOffset.box(0L), item.packedAnimation.value);
        assertEquals(IntOffset.box(0L), item.packedState.getValue());
        assertEquals(false, item.activeState.getValue());
        item.packedAnimation.targetValue = IntOffset.box(9L);
        // Selectors 2 and 3 change only targets: the packed target goes from 9 to 0 and the float
        // target from 0.5 to 1.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ResetStateContinuation(item, null, (byte) 2));
        assertEquals(IntOffset.box(0L), item.packedAnimation.targetValue);
        item.floatAnimation.targetValue = 0.5f;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ResetStateContinuation(item, null, (byte) 3));
        assertEquals(1f, item.floatAnimation.targetValue);
    }

    @Test
    public void anchoredDragStopsAtTheAnchorAndFlingScrollStopsWhenDisabled() {
        AnchoredDragState drag = new AnchoredDragState(0f, 100f, 90f);
        ModifierNode node = new ModifierNode(ModifierNode.ALWAYS_DRAG, true, null, z52.Vertical);
        node.value = drag;
        ScrollAnimation dragScope = new ScrollAnimation((byte) 0);
        dragScope.owner = node;
        dragScope.helper = drag;
        // Starting at 90 with 100 as the upper bound, a drag of 20 is cut to the 10 that reach
        // 100, and that 10 is returned.
        assertEquals(10f, dragScope.transform(20f), 0f);
        assertEquals(100f, drag.current, 0f);
        float[] dispatched = {0};
        ScrollController scroller = halfScroller(dispatched);
        ScrollAnimation flingScope = new ScrollAnimation((byte) 1);
        flingScope.owner = scroller;
        // Routes the offset through the controller: reversal turns 6 into -6 for the state, and
        // the state's half, -3, is reversed back to 3.
        flingScope.helper = (ScrollScope) (source, offset) -> scroller.toOffset(scroller.state.dispatchRawDelta(scroller.toAxisValue(offset)));
        assertEquals(3f, flingScope.transform(6f), 0f);
        assertEquals(-6f, dispatched[0], 0f);
        scroller.enabled = false;
        // Once disabled, a zero delta still returns 0, but a delta of 1 cancels the animation with
        // AnimationCancelledException.
        assertEquals(0f, flingScope.transform(0f), 0f);
        assertThrows(AnimationCancelledException.class, () -> flingScope.transform(1f));
    }

    @Test
    public void anchoredDraggableElementCreatesItsNodeThenUpdatesIt() {
        AnchoredDragState drag = new AnchoredDragState(0f, 100f, 0f);
        NodeElement<Object> element = new NodeElement<>();
        element.value = drag;
        element.mode = z52.Vertical;
        element.enabled = true;
        Theme layout = new Theme();
        // The first element creates the node, which takes the drag state and the Vertical mode.
        layout.setModifier(element);
        ModifierNode node = (ModifierNode) layout.modifierNodes.get(0);
        assertSame(drag, node.value);
        assertEquals(z52.Vertical, node.mode);
        NodeElement<Object> turned = new NodeElement<>();
        turned.value = drag;
        turned.mode = z52.Horizontal;
        turned.enabled = false;
        turned.checked = true;
        // The changed element updates the same node: its mode, enabled and checked values all
        // follow the new element.
        layout.setModifier(turned);
        assertSame(node, layout.modifierNodes.get(0));
        assertEquals(z52.Horizontal, node.mode);
        assertFalse(node.enabled);
        assertEquals(Boolean.TRUE, node.checked);
    }

    @Test
    public void defaultFlingDecaysThroughTheScopeAndStopsAtTheEdge() {
        AnimationConfig fling = new AnimationConfig(new FloatDecay());
        float[] dispatched = {0};
        ValueListener open = pixels -> {
            dispatched[0] += pixels;
            return pixels;
        };
        // With a listener that takes every pixel, 1000 decays over many frames until about 0.1 is
        // left.
        Object left = run((s, cont) -> fling.performFling(open, 1000f, cont), null);
        assertEquals(0.1f, (Float) left, 0.05f);
        // an exponential decay with friction 4.2 travels v / 4.2
        assertEquals(1000f / 4.2f, dispatched[0], 0.5f);
        assertTrue(fling.lastAnimationCycleCount > 100);
        float[] room = {10};
        ValueListener edge = pixels -> {
            float used = Math.min(pixels, room[0]);
            room[0] -= used;
            return used;
        };
        // This listener has room for only 10 pixels; the fling ends after one frame and leaves
        // more than 900.
        left = run((s, cont) -> fling.performFling(edge, 1000f, cont), null);
        assertEquals(1, fling.lastAnimationCycleCount);
        assertTrue((Float) left > 900f);
        // A velocity of 0.5 comes back unchanged.
        assertEquals(0.5f, (Float) run((s, cont) -> fling.performFling(open, 0.5f, cont), null), 0f);
    }

    private static Unit text(String text, Object composer) {
        // Emits a text node with the default theme into the given composer; printTree later shows
        // one line for each call.
        TextElement.text(text, ThemeTokens.DEFAULT, (Event) composer);
        return Unit.INSTANCE;
    }

    /** The scaffold (PlayerOverlay) composes its slots in order: top bar, body with the content padding, control bar, actions, overlay. */
    @Test
    public void scaffoldComposesItsSlotsInOrder() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ComposeView view = ComposeView.setContent(activity, (Function2) (c, f) -> {
            // The body slot prints body only if it receives a FixedPadding, so the tree also
            // checks the type of the content padding.
            PlayerUiHelpers.PlayerOverlay(0, new ExecutionScope(1, (Function2) (e, g) -> text("top", e), true),
                    new ExecutionScope(2, (kotlin.jvm.functions.Function3) (padding, e, g) -> text(padding instanceof FixedPadding ? "body" : "no padding", e), true),
                    (Function2) (e, g) -> text("controls", e), (Function2) (e, g) -> text("actions", e), new InsetsStateHolder(),
                    new ExecutionScope(3, (Function2) (e, g) -> text("overlay", e), true), (Event) c, 0);
            return Unit.INSTANCE;
        });
        // Each text call becomes one line of the printed tree, so the string shows the order in
        // which the slots were composed.
        assertEquals("text \"top\"\ntext \"body\"\ntext \"controls\"\ntext \"actions\"\ntext \"overlay\"\n", view.printTree());
    }
}
