/*
 * Runs ChainContinuation's pointer handlers one gesture at a time against a PointerScope and
 * checks their callbacks and when they finish. start invokes a handler as a suspend lambda, with a
 * continuation that records its result in finished, so an entry there means the gesture has ended.
 * send builds one change for pointer 1 at height 5 and dispatches it, which resumes the waiting
 * handler. The tests pair event type 1 with a down, 3 with a move and 2 with an up.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ChainContinuation's pointer handlers, one gesture per run, fed through the await-pointer scope. */
@RunWith(RobolectricTestRunner.class)
public class PointerHandlersTest {
    /**
     * One entry per gesture whose handler completed, in the order they ended.
     */
    private final List<Object> finished = new ArrayList<>();
    private final PointerScope pointers = new PointerScope();

    private void start(ChainContinuation handler) {
        handler.invoke(pointers, new Continuation<Unit>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                finished.add(result);
            }
        });
    }

    private void send(long uptime, float x, boolean pressed, boolean previousPressed, int pointerType, int buttons, int eventType) {
        // Every change has pointer id 1 and y fixed at 5, so only x, time and the pressed flags
        // vary.
        PointerChange change = new PointerChange(1L, uptime, PackedOffset.pack(x, 5f), pressed, previousPressed, pointerType);
        pointers.dispatch(new PointerEventData(List.of(change), buttons, eventType));
    }

    @Test
    public void swipeTrackerReportsUpMinusDown() {
        DragTracker tracker = new DragTracker();
        start(new ChainContinuation(tracker, null, (byte) 0));
        // The finger goes down at x 10, moves to 20 and lifts at 40. The offset stays zero while
        // it moves, and on the up it becomes 40 minus 10, which is 30, on x with 0 on y.
        send(0, 10f, true, false, 1, 0, 1);
        send(10, 20f, true, true, 1, 0, 3);
        assertEquals(PackedOffset.box(0L), tracker.offset.getValue());
        send(20, 40f, false, true, 1, 0, 2);
        assertEquals(PackedOffset.box(PackedOffset.pack(30f, 0f)), tracker.offset.getValue());
        assertEquals(List.of(Unit.INSTANCE), finished);
    }

    @Test
    public void tapsCloseInTimeAndPlaceCountUpAndAMousePressStartsASelection() {
        // Every gesture in this test shares this one TapState, so tap counts carry over from one
        // gesture to the next.
        TapState taps = new TapState(new ViewConfig(300L, 500L, 8f, 1f));
        List<String> calls = new ArrayList<>();
        SelectionPressHandler press = (position, clicks) -> calls.add("press " + PackedOffset.format(position) + " " + clicks);
        TapHandler tap = (position, count) -> calls.add("tap " + count);
        // Each row is {uptime, x}. At 100 ms and x 3, the down is near the first and counts 2. At
        // x 50 the count restarts at 1. At 600 ms it is in the same place but 400 ms later, and
        // counts 1 again.
        long[][] downs = {{0, 0}, {100, 3}, {200, 50}, {600, 50}};
        for (long[] down : downs) {
            start(new ChainContinuation(taps, press, tap, null));
            send(down[0], down[1], true, false, 1, 0, 1);
        }
        start(new ChainContinuation(taps, press, tap, null));
        // Pointer type 2 with button 1, 50 ms after the last down in the same place, goes to the
        // press handler instead of the tap one, with a click count of 2.
        send(650, 50f, true, false, 2, 1, 1);
        assertEquals(List.of("tap 1", "tap 2", "tap 1", "tap 1", "press Offset(50.0, 5.0) 2"), calls);
        // All five gestures end at their down, so each adds one result.
        assertEquals(5, finished.size());
    }

    @Test
    public void stylusMovingPastSlopFocusesTheFieldAndStartsHandwriting() {
        FocusNode focus = new FocusNode();
        focus.aggregateChildKindSet = 0x400;
        NodeBase field = new NodeBase() {};
        field.attached = true;
        field.child = focus;
        int[] started = new int[1];
        pointers.config = new ViewConfig(300L, 500L, 8f, 1f);
        // The width of 100 sits in the high 32 bits and the height of 100 in the low bits.
        pointers.layout.size = 100L << 32 | 100L;
        start(new ChainContinuation(new PressTarget(false, field, () -> started[0]++), null, (byte) 2));
        // A stylus down at x 10 followed by a 5 px move leaves the field unfocused. A move to 30,
        // 20 px from the down, focuses it and starts handwriting exactly once.
        send(0, 10f, true, false, 3, 0, 1);
        send(50, 15f, true, true, 3, 0, 3);
        assertFalse(focus.focused);
        send(80, 30f, true, true, 3, 0, 3);
        assertTrue(focus.focused);
        assertEquals(1, started[0]);
        // The gesture is still running after handwriting starts; it ends only at the up that
        // follows.
        assertTrue(finished.isEmpty());
        send(90, 30f, false, true, 3, 0, 2);
        assertEquals(List.of(Unit.INSTANCE), finished);

        // A finger is no stylus: the gesture ends at its down.
        start(new ChainContinuation(new PressTarget(false, field, () -> started[0]++), null, (byte) 2));
        send(100, 10f, true, false, 1, 0, 1);
        assertEquals(2, finished.size());
    }
}
