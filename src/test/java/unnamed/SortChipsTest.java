/*
 * Checks two kinds of ComposableContent, chosen by the byte passed to its constructor. Kind 2
 * draws the sort chips inside a Robolectric activity. For it, the sort lives in a MutableState
 * that the click callback replaces with the clicked mode paired with false, and the tree is
 * re-read after idling the main looper. Kind 4 computes the pager's snap target. For it, the test
 * fills a CoroutineScopeHolder's page layout and viewport, then calls invoke with a number and two
 * bounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortChipsTest {
    /** One chip a sort mode; the selected one is checked and, unless Custom, shows its direction; a click hands its mode on. */
    @Test
    public void chipsShowTheSortAndPickAMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableState sort = new MutableState(new SortSpec(StationSortMode.Name, true));
        ComposeView view = ComposeView.setContent(activity, (c, f) -> {
            ComposableContent chips = new ComposableContent((byte) 2);
            chips.state = sort.getValue();
            chips.callbacks = (kotlin.jvm.functions.Function1) mode -> {
                sort.setValue(new SortSpec((StationSortMode) mode, false));
                return Unit.INSTANCE;
            };
            chips.invoke(new Scope(), c, 0);
            return Unit.INSTANCE;
        });
        String tree = view.printTree();
        for (String label : new String[] {"Date added", "Name", "Favorites", "Custom"}) assertTrue(tree, tree.contains(label));
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one is the exact
        // count of check marks: one, for the selected chip.
        assertEquals(tree, 1, tree.split("\u2713", -1).length - 1);
        // Name is set with true and shows an up arrow. After the click the spec carries false, and
        // a down arrow appears.
        assertTrue(tree, tree.contains("\u2191"));
        view.click("Favorites");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new SortSpec(StationSortMode.Favorite, false), sort.getValue());
        assertTrue(view.printTree(), view.printTree().contains("\u2193"));
        view.click("Custom");
        shadowOf(Looper.getMainLooper()).idle();
        // Custom shows no direction arrow, and exactly one chip stays checked.
        assertFalse(view.printTree(), view.printTree().contains("\u2193"));
        assertEquals(1, view.printTree().split("\u2713", -1).length - 1);
    }

    /** The pager's snap target (kind 4): a fast fling goes its own way; a slow one past the threshold by the drag's direction (a drag to the right goes back), flipped right to left. */
    @Test
    public void pagerSnapTargetFollowsFlingAndDirection() {
        CoroutineScopeHolder pager = new CoroutineScopeHolder();
        pager.layoutInfo = new PagerLayoutInfo();
        pager.layoutInfo.orientation = z52.Horizontal;
        pager.layoutInfo.pageCount = 4;
        pager.layoutInfo.pageSize = 1000;
        // viewportSize packs two floats into a long, with 1000 in the high 32 bits and 800 in the
        // low 32 bits.
        pager.viewportSize = (long) Float.floatToRawIntBits(1000f) << 32 | Float.floatToRawIntBits(800f);
        // A density and font scale of 1 keep every distance in plain pixels.
        pager.density = new DensityConverter(1f, 1f);
        ComposableContent snap = new ComposableContent((byte) 4);
        snap.state = pager;
        snap.callbacks = LayoutDirection.Ltr;
        // The first argument's sign picks the bound: 1000 gives the upper bound 500, and -1000
        // gives the lower bound -500.
        assertEquals(500f, (Float) snap.invoke(1000f, -500f, 500f), 0f);
        assertEquals(-500f, (Float) snap.invoke(-1000f, -500f, 500f), 0f);
        // At 100 the result follows the direction instead: -500 when laid out left to right, and
        // 500 once the direction is Rtl.
        assertEquals(-500f, (Float) snap.invoke(100f, -500f, 500f), 0f);
        snap.callbacks = LayoutDirection.Rtl;
        assertEquals(500f, (Float) snap.invoke(100f, -500f, 500f), 0f);
    }
}
