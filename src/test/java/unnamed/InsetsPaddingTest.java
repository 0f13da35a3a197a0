/*
 * Measures a padding node that pads its child by its own insets minus those consumed further up,
 * and places the child at that offset.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetsPaddingTest {

    @Test
    public void childIsPaddedByTheInsetsNotYetConsumed() {
        PaddingOffsetNode node = new PaddingOffsetNode(new InsetValues(8, 2, 4, 0));
        node.layoutNode = new Theme();
        node.insetsConsumed = new InsetValues(3, 0, 0, 6);
        // Invalidating asks the attached layout node to measure again.
        node.invalidateNode();
        assertTrue(node.layoutNode.needsMeasure);

        long[] given = new long[1];
        DrawItem child = new DrawItem(40, 20);
        MeasureOutcome result = node.measure(new MeasureContext(LayoutDirection.Ltr), constraints -> {
            given[0] = constraints;
            return child;
        }, ConstraintMath.pack(0, 100, 0, 50));
        // 5 left + 4 right, 2 top + 0 bottom (the 6 consumed below covers this node's 0).
        assertEquals(ConstraintMath.pack(0, 91, 0, 48), given[0]);
        // The node's size is the child's plus the padding: 40 + 5 + 4 = 49 wide and 20 + 2 + 0 =
        // 22 high.
        assertEquals(49, result.width);
        assertEquals(22, result.height);
        result.placeChildren();
        assertEquals(5, child.x);
        assertEquals(2, child.y);
    }
}
