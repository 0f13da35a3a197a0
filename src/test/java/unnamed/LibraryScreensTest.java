/*
 * Draws two library-screen pieces onto Canvas subclasses that record each call, so the tests check
 * geometry and colours without rendering anything.
 */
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
        // With bars 8 wide and 4 high, 5 bars from x=10 reach 10 + 5 × 8 = 50; the height is
        // centred on y=20 (18 to 22) and the corner radius is half the height, 2.
        bar.size = PackedOffset.pack(8f, 4f);
        bar.barCount = 5;
        bar.startX = 10;
        bar.centerY = 20f;
        bar.invoke();
        assertEquals(1, drawn.size());
        assertArrayEquals(new float[] {10f, 18f, 50f, 22f, 2f, 2f}, drawn.get(0), 0f);
    }

    @Test
    public void levelBarFillsTheAreaThenABarOfAtLeastTwelvePercent() {
        List<float[]> rects = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float l, float t, float r, float b, Paint p) {
                rects.add(new float[] {l, t, r, b});
                colors.add(p.getColor());
            }
        };
        ScaleOffsetAction level = new ScaleOffsetAction();
        // Colours are packed in the upper 32 bits; the drawn colours equal those upper halves.
        level.startPacked = 0xFF112233L << 32;
        level.endPacked = 0xFF445566L << 32;
        level.startScale = 1.5f;
        level.endScale = 0f;
        level.invoke(new DrawArea(canvas, PackedOffset.pack(10f, 100f)));
        assertArrayEquals(new float[] {0f, 0f, 10f, 100f}, rects.get(0), 1e-4f);
        // The second rectangle sits below the area, from 100 to 112, which is 12 percent of the
        // height 100, even though endScale is 0.
        assertArrayEquals(new float[] {0f, 100f, 10f, 112f}, rects.get(1), 1e-4f);
        assertEquals(List.of(0xFF112233, 0xFF445566), colors);
    }
}
