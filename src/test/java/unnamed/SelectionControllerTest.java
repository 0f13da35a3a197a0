/*
 * Checks SelectionController's cursor moves over the two-line text "one two" and "three four",
 * whose second line starts at offset 8. The controller gets identity offset mapping, a CellList
 * layout of the same text and a fresh cursor state. The moves are chained, so each one starts
 * where the last one left the cursor.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionControllerTest {

    private static int cursor(SelectionController c) {
        return c.getCursorOffset();
    }

    @Test
    public void cursorMovesByWordLineAndColumn() {
        String text = "one two\nthree four";
        SelectionController c = new SelectionController();
        c.textFieldValue = new StyledText(text);
        c.previousTextFieldValue = c.textFieldValue;
        c.textLayoutResult = new CellList(text);
        c.cursorState = new CursorState();
        c.density = new OffsetMapper() {
            public int toOriginal(int offset) {
                return offset;
            }

            public int toTransformed(int offset) {
                return offset;
            }
        };
        c.setSelection(1, 1);
        c.moveToNextWordEnd();
        assertEquals(3, cursor(c));
        c.moveToNextWordEnd();
        assertEquals(7, cursor(c));
        c.moveToLineStart();
        assertEquals(0, cursor(c));
        c.setSelection(5, 5);
        // Down a line keeps the column; past the last line goes to the end.
        int down = c.getOffsetForHorizontal(c.textLayoutResult, 1);
        assertEquals(13, down);
        c.setSelection(down, down);
        // From 13 on the last line, another line down goes to the text length, 18.
        assertEquals(text.length(), c.getOffsetForHorizontal(c.textLayoutResult, 1));
        c.moveToLineEnd();
        assertEquals(18, cursor(c));
        c.moveToPreviousWordStart();
        // The word start 14 is 8 + "three ".length, the start of "four".
        assertEquals(14, cursor(c));
        c.moveToNextWord();
        assertEquals(15, cursor(c));

        c.setSelection(3, 7);
        // The lambda returns null. The list that comes back holds an empty CommitTextCommand, then
        // a SetSelectionCommand collapsed at the selection start, 3.
        List paths = c.getSelectionHighlightPaths(controller -> null);
        assertEquals("", ((CommitTextCommand) paths.get(0)).text);
        assertEquals(3, ((SetSelectionCommand) paths.get(1)).start);
        assertEquals(3, ((SetSelectionCommand) paths.get(1)).end);
    }
}
