/*
 * Unit checks for small shared types: the SDK level constant, LongTriple's ordering and equality,
 * SnapshotState's equality and copy, and FakeSurfaceHolder's frame and callback handling. Each
 * test builds its objects directly and sets their public fields, with no composition involved.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.SurfaceHolder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPiecesTest {

    @Test
    public void androidSdkReadsTheRunningLevel() {
        // The expected 35 is the SDK level that Robolectric emulates for this run.
        assertEquals(Integer.valueOf(35), AndroidSdk.SDK_INT);
    }

    @Test
    public void longTripleOrdersByFirstAndComparesAllThree() {
        LongTriple a = new LongTriple();
        LongTriple b = new LongTriple();
        a.first = b.first = 4;
        a.second = 1;
        // compareTo looks only at first, so a different second still compares as 0, while equals
        // and hashCode take every field into account.
        assertEquals(0, a.compareTo(b));
        assertNotEquals(a, b);
        b.second = 1;
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.first = 5;
        assertTrue(a.compareTo(b) < 0);
    }

    @Test
    public void snapshotStateEqualsOnEveryFieldAndCopiesShareTheStyle() {
        SnapshotState a = new SnapshotState();
        a.style = new Palette();
        a.width = 3;
        a.pinned = true;
        SnapshotState b = a.copy();
        // copy hands over the same Palette instance. Because equals also compares style, giving b
        // a fresh Palette makes the two states unequal again.
        assertSame(a.style, b.style);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.locked = true;
        assertNotEquals(a, b);
        b.locked = false;
        b.style = new Palette();
        assertNotEquals(a, b);
        assertEquals(new SnapshotState(), new SnapshotState());
    }

    /** Records each surfaceChanged call as "format:WxH". */
    static final class Recorder implements SurfaceHolder.Callback {
        final List<String> calls = new ArrayList<>();
        public void surfaceCreated(SurfaceHolder h) {}
        public void surfaceChanged(SurfaceHolder h, int format, int w, int ht) { calls.add(format + ":" + w + "x" + ht); }
        public void surfaceDestroyed(SurfaceHolder h) {}
    }

    @Test
    public void fakeSurfaceHolderResizesItsFrameAndNotifiesTheLatestCallback() {
        FakeSurfaceHolder holder = new FakeSurfaceHolder();
        holder.frame = new Rect();
        Recorder first = new Recorder();
        holder.addCallback(first);
        holder.setFixedSize(640, 360);
        assertEquals(new Rect(0, 0, 640, 360), holder.getSurfaceFrame());
        // Removing a Recorder that was never added leaves first registered, so the 320x180 resize
        // still reaches it. Only after first is removed does the 10x10 resize go unrecorded.
        holder.removeCallback(new Recorder());
        holder.setFixedSize(320, 180);
        holder.removeCallback(first);
        holder.setFixedSize(10, 10);
        // Each recorded call carries format 1 and the size that was just set.
        assertEquals(Arrays.asList("1:640x360", "1:320x180"), first.calls);
    }
}
