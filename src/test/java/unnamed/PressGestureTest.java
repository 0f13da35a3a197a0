/*
 * Runs one press gesture through InvokeLambda against a PointerScope, then checks the press and
 * tap callbacks and the ProgressReporter's state. gesture builds the lambda on an unconfined
 * scope, so anything it launches runs at once on the dispatching thread. It invokes the lambda
 * with a continuation that records completion in finished, and asserts that the first call
 * suspended. The first test reuses the same reporter for a second gesture, so its state carries
 * over from one gesture to the next.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PressGestureTest {
    /**
     * Each press and tap callback, with its arguments, in the order the callbacks ran.
     */
    private final List<Object> calls = new ArrayList<>();
    private final List<Object> finished = new ArrayList<>();

    /**
     * Pointer 1 at time 0 and height 2, with pointer type 1, no buttons and event type 0; only x
     * and the pressed flags vary.
     */
    private static PointerEventData event(long x, boolean pressed, boolean previousPressed) {
        return new PointerEventData(List.of(new PointerChange(1L, 0L, PackedOffset.pack(x, 2f), pressed, previousPressed, 1)), 0, 0);
    }

    /** One gesture through InvokeLambda: the down launches onPress (SeekContinuation), the up releases and taps. */
    private PointerScope gesture(ProgressReporter press) {
        // An unconfined dispatcher runs the launched onPress right away, so the press is recorded
        // before dispatch returns.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        InvokeLambda body = new InvokeLambda(scope, (reporter, offset, cont) -> calls.add(List.of("press", reporter, offset)),
                press, offset -> calls.add(List.of("tap", offset)), null);
        PointerScope pointers = new PointerScope();
        Object first = body.invoke(pointers, new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                finished.add(result);
            }
        });
        // Any result other than Unit means the handler is suspended, waiting for pointer events
        // instead of having finished.
        assertNotSame(Unit.INSTANCE, first);
        return pointers;
    }

    @Test
    public void downLaunchesOnPressAndUpReleasesAndTapsButAConsumedChangeCancels() {
        ProgressReporter press = new ProgressReporter();
        PointerScope pointers = gesture(press);
        // The down records the press with the reporter and the offset (3, 2). The up at x 5 then
        // taps at (5, 2) and leaves the reporter in state 1.
        pointers.dispatch(event(3, true, false));
        assertEquals(List.of(List.of("press", press, PackedOffset.box(PackedOffset.pack(3f, 2f)))), calls);
        pointers.dispatch(event(5, false, true));
        assertEquals(List.of("tap", PackedOffset.box(PackedOffset.pack(5f, 2f))), calls.get(1));
        assertEquals(1, press.state);
        assertEquals(List.of(Unit.INSTANCE), finished);

        calls.clear();
        pointers = gesture(press);
        pointers.dispatch(event(3, true, false));
        PointerEventData consumed = event(4, true, true);
        // Consuming the move before dispatch cancels the gesture: the reporter goes to state 2, no
        // tap is recorded, and the gesture still finishes.
        consumed.changes.get(0).consume();
        pointers.dispatch(consumed);
        assertEquals(2, press.state);
        assertEquals(1, calls.size());
        assertEquals(2, finished.size());
    }
}
