/*
 * Robolectric tests of small UI pieces: packed int pairs and how they print, action dispatchers
 * chosen by a byte tag, line ranges around a text offset, a cache of horizontal positions over a
 * text layout, a delta accumulator that may suspend, and frame awaiters that wait on a
 * Choreographer, a registering frame source or a latch. Objects are built by setting their public
 * fields directly, so each test sets every field its calls read first. Continuations are made by
 * hand, which lets a test check the suspension marker and then the later result without a
 * coroutine runner.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.Choreographer;
import android.text.TextPaint;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DisposableHandle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ComposeUiTest {
    @Test
    public void packedValuesKeepEachHalfAndPrint() {
        // Packing keeps both halves apart, so (3, 5) minus (1, 7) is (2, -2) and their sum is (4,
        // 12). A negative half such as -1 also survives the round trip.
        long a = IntPair.pack(3, 5);
        long b = IntPair.pack(1, 7);
        assertEquals("(2, -2)", IntOffset.formatPacked(IntOffset.minus(a, b)));
        assertEquals("(4, 12)", IntOffset.box(IntOffset.plus(a, b)).toString());
        assertEquals("(1, -1)", IntPair.of(IntPair.pack(1, -1)).toString());
        assertEquals("1920 x 1080", PixelSize.of(IntPair.pack(1920, 1080)).toString());
        // Center packs the raw bits of 0.5f into both halves, which is why the pointer change
        // below prints its position as Offset(0.5, 0.5).
        assertEquals(IntPair.pack(Float.floatToRawIntBits(0.5f), Float.floatToRawIntBits(0.5f)), TransformOrigin.Center);
        assertEquals(TransformOrigin.of(TransformOrigin.Center), TransformOrigin.of(TransformOrigin.Center));
        IndirectPointerInputChange change = new IndirectPointerInputChange();
        change.position = TransformOrigin.Center;
        // A new change prints id 0 and uptime 0, so only its position needs to be set.
        assertTrue(change.toString().contains("id=PointerId(value=0), uptimeMillis=0, position=Offset(0.5, 0.5)"));
    }

    @Test
    public void focusMovesByDirectionAndPrefetchDefaultsToTwo() {
        ArrayList<Integer> moves = new ArrayList<>();
        // Tag 2 hands the stored value, 4 here, to the focus target and returns TRUE.
        ActionDispatcher move = new ActionDispatcher((byte) 2);
        move.value = 4;
        assertEquals(Boolean.TRUE, move.invoke((FocusTarget) d -> moves.add(d)));
        assertEquals(Arrays.asList(4), moves);

        // Tag 4 treats the value as a start index: with the request's count left as built, value
        // 10 schedules 10 and 11. After count is set to 0, the second call leaves the list at two
        // entries.
        ActionDispatcher prefetch = new ActionDispatcher((byte) 4);
        prefetch.value = 10;
        PrefetchRequest request = new PrefetchRequest();
        prefetch.invoke(request);
        assertEquals(Arrays.asList(10, 11), request.scheduled);
        request.count = 0;
        prefetch.invoke(request);
        assertEquals(2, request.scheduled.size());
    }

    @Test
    public void lineRangesAroundAnOffset() {
        TextRangeNavigator lines = new TextRangeNavigator();
        lines.text = "ab\ncd\nef";
        // Setting text alone is not enough: until layoutResult is set, a lookup fails with the
        // lateinit exception.
        assertThrows(kotlin.UninitializedPropertyAccessException.class, () -> lines.getRangeBefore(0));
        lines.layoutResult = new CellList(lines.text);
        // For "ab\ncd\nef" the lines span [0,3), [3,6) and [6,8). Here 0 gives the first line, 1
        // the second, and 8, at the very end, gives null.
        assertArrayEquals(new int[] {0, 3}, lines.getRangeBefore(0));
        assertArrayEquals(new int[] {3, 6}, lines.getRangeBefore(1));
        assertNull(lines.getRangeBefore(8));
        // getRangeAfter gives the line that ends at offset 3, the last line for an offset past the
        // text, and null for offset 0.
        assertArrayEquals(new int[] {0, 3}, lines.getRangeAfter(3));
        assertArrayEquals(new int[] {6, 8}, lines.getRangeAfter(20));
        assertNull(lines.getRangeAfter(0));
    }

    /**
     * Builds a layout 1000 pixels wide at text size 10, so the short lines used here break only at
     * their newlines.
     */
    private static TextLayout layout(String text) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(10f);
        return new TextLayout(StaticLayout.Builder.obtain(text, 0, text.length(), paint, 1000).build());
    }

    @Test
    public void horizontalPositionsAreCachedByOffsetAndKind() {
        LineOffsetCalculator cache = new LineOffsetCalculator();
        cache.layoutHolder = layout("ab cd\nefg");
        // With the second flag false, offset 2 gives the layout's primary horizontal position.
        float at2 = cache.computeOffset(2, false, true, true);
        assertEquals(((TextLayout) cache.layoutHolder).f.getPrimaryHorizontal(2), at2, 0f);
        // Upstream, the offset that starts line 1 stands at the end of line 0.
        assertEquals(((TextLayout) cache.layoutHolder).f.getLineRight(0), cache.computeOffset(6, true, false, true), 0f);
        assertEquals(0f, cache.computeOffset(6, false, false, true), 0f);
        // Swapping the layout does not clear the cache: the same offset and flags return the value
        // stored for the old text. With the last flag false, the result differs from that stored
        // value.
        cache.layoutHolder = layout("a\nbcd");
        assertEquals(at2, cache.computeOffset(2, false, true, true), 0f);
        assertNotEquals(at2, cache.computeOffset(2, false, true, false), 0f);
        // a fresh cache holds nothing, not offset 0: right-aligned, offset 0 is not at 0
        cache = new LineOffsetCalculator();
        cache.layoutHolder = new TextLayout(StaticLayout.Builder.obtain("ab", 0, 2, new TextPaint(), 1000).setAlignment(Layout.Alignment.ALIGN_OPPOSITE).build());
        assertEquals(((TextLayout) cache.layoutHolder).f.getPrimaryHorizontal(0), cache.computeOffset(0, true, true, true), 0f);
        assertNotEquals(0f, cache.computeOffset(0, true, true, true), 0f);
    }

    @Test
    public void accumulatedDeltaAddsWhatTheStepUsed() {
        LineOffsetCalculator calc = new LineOffsetCalculator();
        Continuation<?>[] parked = new Continuation<?>[1];
        Object[] done = new Object[1];
        // The step returns half of any delta up to 5 at once. A larger delta parks its
        // continuation and returns the suspension marker.
        calc.layoutHolder = (DeltaStep) (delta, cont) -> {
            if (delta > 5f) {
                parked[0] = cont;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            return delta / 2;
        };
        Continuation<Object> completion = completion(done);
        // A delta of 4 completes at once: the step returns 2, which becomes cachedOffset, and the
        // call returns Unit.
        assertEquals(kotlin.Unit.INSTANCE, calc.accumulateDelta(4f, completion));
        assertEquals(2f, calc.cachedOffset, 0f);
        // A delta of 8 suspends. Resuming the parked step with 3 adds it to the 2 already held,
        // giving 5, and only then does the completion receive Unit.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), calc.accumulateDelta(8f, completion));
        ((Continuation<Object>) parked[0]).resumeWith(3f);
        assertEquals(5f, calc.cachedOffset, 0f);
        assertEquals(kotlin.Unit.INSTANCE, done[0]);
    }

    /**
     * Records the result it is resumed with in done[0]. Its empty context carries no interceptor,
     * so resumeWith is reached by direct calls.
     */
    private static Continuation<Object> completion(Object[] done) {
        return new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                done[0] = result;
            }
        };
    }

    @Test
    public void frameClocksResumeWithTheFrameBlocksResult() {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The Choreographer clock: two waits share one posted callback.
        FrameAwaiter ui = new FrameAwaiter((byte) 0);
        FrameDispatcher dispatcher = new FrameDispatcher(Choreographer.getInstance(), new android.os.Handler(Looper.getMainLooper()));
        ui.setOwner(dispatcher);
        ui.setTarget(dispatcher.choreographer);
        Object[] first = new Object[1];
        Object[] second = new Object[1];
        // Each await suspends and leaves an entry in the dispatcher's frameCallbacks, so two
        // entries are waiting before any frame runs.
        assertSame(suspended, ui.awaitFrame((Long t) -> "frame", completion(first)));
        assertSame(suspended, ui.awaitFrame((Long t) -> t, completion(second)));
        assertEquals(2, dispatcher.frameCallbacks.size());
        // Running the main looper for 50 ms lets a Choreographer frame fire. Each await then
        // completes with its own block's result, the string for the first and the frame time as a
        // Long for the second, and frameScheduled falls back to false.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertEquals("frame", first[0]);
        assertTrue(second[0] instanceof Long);
        assertFalse(dispatcher.frameScheduled);

        // The latch clock waits for the latch, then for the registering clock it wraps.
        FrameRequest[] registered = new FrameRequest[1];
        // Tag 1 registers a request with its owner and receives a handle back. This owner keeps
        // the request so the test can answer it by hand, and its handle clears it.
        FrameAwaiter source = new FrameAwaiter((byte) 1);
        source.setOwner((FrameSource) (request, target) -> {
            registered[0] = request;
            return (DisposableHandle) () -> registered[0] = null;
        });
        source.setTarget(new FrameTarget() {});
        Latch latch = new Latch();
        latch.isOpen = false;
        // Tag 2 waits on the closed latch first, so nothing is registered with source until the
        // latch waiter is resumed.
        FrameAwaiter paused = new FrameAwaiter((byte) 2);
        paused.setOwner(latch);
        paused.setTarget(source);
        Object[] done = new Object[1];
        assertSame(suspended, paused.awaitFrame((Long t) -> t + 1, completion(done)));
        assertNull(registered[0]);
        ((Continuation<Object>) latch.waiters.get(0)).resumeWith(kotlin.Unit.INSTANCE);
        assertNull(done[0]);
        // Running the registered block with frame time 41 and resuming with its result delivers 41
        // + 1 = 42 to the completion.
        registered[0].continuation.resumeWith(registered[0].onFrame.invoke(41L));
        assertEquals(42L, done[0]);
    }
}
