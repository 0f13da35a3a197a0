/*
 * Tests PlacementLambda, one class whose byte case id picks among several placement and recording
 * behaviours, with four fields set by the helper. Case 0 places flow rows against the end, and
 * case 1 records state reads with a depth. Case 2 scrolls a single-line field to keep its cursor
 * visible, and case 3 aligns row children vertically. The tests build small measured items and
 * check the positions written into them.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class PlacementLambdaTest {
    /**
     * cells, sizes, density and index mean different things per case; the test passes whatever
     * objects that case casts them to.
     */
    private static PlacementLambda lambda(int caseId, Object cells, Object sizes, Object density, int index) {
        PlacementLambda l = new PlacementLambda((byte) caseId);
        l.cells = cells;
        l.sizes = sizes;
        l.density = density;
        l.index = index;
        return l;
    }

    @Test
    public void flowRowsPackAgainstTheEndWithEightDpBetweenItems() {
        DrawItem a = new DrawItem(10, 5);
        DrawItem b = new DrawItem(20, 5);
        DrawItem c = new DrawItem(30, 5);
        ArrayList<List<DrawItem>> rows = new ArrayList<>(Arrays.asList(Arrays.asList(a, b), Arrays.asList(c)));
        ArrayList<Integer> rowY = new ArrayList<>(Arrays.asList(0, 15));
        Canvas scope = new Canvas(100, LayoutDirection.Ltr, 1f);

        // Width 100: row one holds widths 10 and 20 with 8 between, 38 wide, so a starts at 62 and
        // b at 62 + 10 + 8 = 80. Row two's 30 ends at 100, so it starts at 70 and takes y 15 from
        // rowY.
        lambda(0, rows, rowY, new LayoutInfo(1f, LayoutDirection.Ltr), 100).invoke(scope);
        assertEquals(62, a.x);
        assertEquals(80, b.x);
        assertEquals(70, c.x);
        assertEquals(15, c.y);

        // Right to left: packed from the left, the row's last item first.
        lambda(0, rows, rowY, new LayoutInfo(1f, LayoutDirection.Rtl), 100).invoke(scope);
        assertEquals(0, b.x);
        assertEquals(20, a.x);
    }

    @Test
    public void derivedStateReadsKeepTheSmallestDepthAndRejectReadingItself() {
        DerivedValue derived = new DerivedValue();
        SizeHolder depth = new SizeHolder();
        Snapshot reads = new Snapshot();
        PlacementLambda recorder = lambda(1, derived, depth, reads, 1);
        MutableState state = new MutableState(1);

        // The recorded value is depth minus index, here 3 − 1 = 2. A later read at depth 5 would
        // give 4, but the smaller 2 is kept, and depth 1 then lowers it to 0.
        depth.depth = 3;
        assertSame(kotlin.Unit.INSTANCE, recorder.invoke(state));
        depth.depth = 5;
        recorder.invoke(state);
        assertEquals(2, reads.values[reads.indexOf(state)]);
        depth.depth = 1;
        recorder.invoke(state);
        assertEquals(0, reads.values[reads.indexOf(state)]);

        // Objects that are not states are ignored and left unrecorded.
        recorder.invoke("not a state");
        assertEquals(-1, reads.indexOf("not a state"));
        // Reading the derived value that owns the recorder must throw with this message.
        try {
            recorder.invoke(derived);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("A derived state calculation cannot read itself", e.getMessage());
        }
    }

    @Test
    public void singleLineFieldScrollsToKeepTheCursorInView() {
        Layouter scroller = new Layouter();
        Measured layout = new Measured(new CellList("abcdefghij"), null, null);
        DrawItem field = new DrawItem(100, 20);
        Canvas scope = new Canvas(50, LayoutDirection.Ltr, 1f);
        LayoutInfo measure = new LayoutInfo(1f, LayoutDirection.Ltr);

        // The cursor after the 8th character spans 80..82: scrolled so that its end is at the right edge.
        lambda(2, new ScrollState(scroller, 8, null, () -> layout), field, measure, 50).invoke(scope);
        // The field is 50 wide and the cursor ends at 82, so the offset is 50 − 82 = −32.
        assertEquals(-32, field.x);
        // Moving the cursor back before the shown part scrolls back to it.
        lambda(2, new ScrollState(scroller, 1, null, () -> layout), field, measure, 50).invoke(scope);
        // The cursor after the first character starts at 10, left of the shown part, so the offset
        // becomes −10 and puts its start at the left edge.
        assertEquals(-10, field.x);
        // Before the first layout the cursor counts as at the start.
        lambda(2, new ScrollState(scroller, 8, null, () -> null), field, measure, 50).invoke(scope);
        assertEquals(0, field.x);
    }

    @Test
    public void rowChildrenAlignByTheirOwnAlignmentElseTheRows() {
        DrawItem centred = new DrawItem(10, 4);
        DrawItem bottom = new DrawItem(10, 6);
        Cell cell = new Cell();
        cell.sizing = new Sizing(new VerticalAlign(1f));
        bottom.parentData = cell;

        // The int array gives each child's x (0 and 10), with 20 as the row height. centred, 4
        // high, sits at (20 − 4) / 2 = 8, and bottom, 6 high and aligned at 1f, at 20 − 6 = 14.
        lambda(3, new DrawItem[] {centred, bottom}, new CellArray(null, TabDefaults.SHAPE), new int[] {0, 10}, 20)
                .invoke(new Canvas(20, LayoutDirection.Ltr, 1f));
        assertEquals(8, centred.y);
        assertEquals(10, bottom.x);
        assertEquals(14, bottom.y);
    }
}
