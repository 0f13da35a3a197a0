/*
 * Composes a dropdown menu holding one item under Robolectric and walks the layout tree by child
 * index. The menu's column and the item's text box have their modifier chains flattened into
 * lists, so that padding and scroll entries can be matched by equality. The item is then moved
 * from its leading slot to its trailing slot, and the same menu is composed again into a new view.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DropdownMenuTest {
    /**
     * Flattens a node's modifier chain into a fresh list, so a test can ask whether a given
     * element is present.
     */
    private static ArrayList<ValueSource> elements(Theme node) {
        return ModifierChain.elements(node.modifier, new ArrayList<>());
    }

    /** The menu's column (8dp vertical padding, scrolled by its state) holds the items; an item's text box is padded 12dp only on the side that has an icon. */
    @Test
    public void menuColumnAndItemPadding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressPair scroll = new ProgressPair();
        ContentSlotLambda item = new ContentSlotLambda((byte) 1);
        item.leading = new Object();
        item.content = new ExecutionScope(2, (Function2) (c, changed) -> Unit.INSTANCE, true);
        ContentSlotLambda menu = new ContentSlotLambda((byte) 0);
        menu.leading = ThemeTokens.DEFAULT;
        menu.trailing = scroll;
        // The menu body calls the item directly, so the item's box becomes the column's first
        // child.
        menu.content = new ExecutionScope(1, (Function3) (scope, c, changed) -> item.invoke(c, 0), true);
        ComposeView view = ComposeView.setContent(activity, menu);

        Theme column = view.composer.root.children.get(0);
        assertTrue(column.measurePolicy instanceof ColumnPolicy);
        ArrayList<ValueSource> columnElements = elements(column);
        assertTrue(columnElements.contains(new ModifierData("padding", 0f, 8f)));
        assertTrue(columnElements.contains(new ModifierData("verticalScroll", scroll)));
        Theme box = column.children.get(0);
        assertTrue(box.measurePolicy instanceof BoxMeasurePolicy);
        assertTrue(elements(box).contains(new ModifierData("padding", 12f, 0f, 0f, 0f)));

        // Swapping leading for trailing moves the 12 from the first padding value to the third.
        item.leading = null;
        item.trailing = new Object();
        ComposeView again = ComposeView.setContent(activity, menu);
        Theme otherBox = again.composer.root.children.get(0).children.get(0);
        assertTrue(elements(otherBox).contains(new ModifierData("padding", 0f, 0f, 12f, 0f)));
    }
}
