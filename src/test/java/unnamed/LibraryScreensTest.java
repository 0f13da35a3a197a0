package unnamed;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    @Test
    public void timelineBarSpansBarCountWidthsWithRoundEnds() {
        List<float[]> drawn = new ArrayList<>();
        TimelineBarDrawer bar = new TimelineBarDrawer();
        bar.canvas = new Canvas() {
            @Override
            public void drawRoundRect(float l, float t, float r, float b, float rx, float ry, Paint p) {
                drawn.add(new float[] {l, t, r, b, rx, ry});
            }
        };
        bar.paint = new Paint();
        bar.size = PackedOffset.pack(8f, 4f);
        bar.barCount = 5;
        bar.startX = 10;
        bar.centerY = 20f;
        bar.invoke();
        assertEquals(1, drawn.size());
        assertArrayEquals(new float[] {10f, 18f, 50f, 22f, 2f, 2f}, drawn.get(0), 0f);
    }
}
