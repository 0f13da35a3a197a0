package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Looper;
import android.graphics.Paint;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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
        level.startPacked = 0xFF112233L << 32;
        level.endPacked = 0xFF445566L << 32;
        level.startScale = 1.5f;
        level.endScale = 0f;
        level.invoke(new DrawArea(canvas, PackedOffset.pack(10f, 100f)));
        assertArrayEquals(new float[] {0f, 0f, 10f, 100f}, rects.get(0), 1e-4f);
        assertArrayEquals(new float[] {0f, 100f, 10f, 112f}, rects.get(1), 1e-4f);
        assertEquals(List.of(0xFF112233, 0xFF445566), colors);
    }

    @Test
    public void stationRowTapAndButtonsHandTheRowsStationToTheListCallbacks() {
        Station station = new Station("id-1", "Jazz FM", "http://jazz.example/live", List.of(), null, false, "2024-01-01T00:00:00Z");
        List<String> calls = new ArrayList<>();
        SelectionLambda row = new SelectionLambda();
        row.state = new RowStyle(16f, 4f);
        row.targetIndex = 3;
        row.currentIndex = 3;
        row.key = station;
        row.searchName = "id-1";
        row.enabled = true;
        row.callbackA = listCallback(calls, "play");
        row.callbackB = listCallback(calls, "favorite");
        row.callbackC = listCallback(calls, "more");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = ComposeView.setContent(activity, (c, f) -> row.invoke(new ItemScope(0), false, c, 0));
        assertEquals("button\n  text \"Jazz FM\"\n  text \"Now playing\"\n  button\n    text \"Add to favorites\"\n"
                + "  button\n    text \"More actions\"\n", view.printTree());
        view.click("Jazz FM");
        view.click("Add to favorites");
        view.click("More actions");
        assertEquals(List.of("play 3 Jazz FM", "favorite 3 Jazz FM", "more 3 Jazz FM"), calls);
    }

    private static ResultInvoker listCallback(List<String> calls, String name) {
        return new ResultInvoker() {
            @Override
            public Object invoke(Object index, Object station) {
                calls.add(name + " " + index + " " + ((Station) station).title);
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}
