package unnamed;

import static org.junit.Assert.*;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import java.util.HashSet;
import java.util.Iterator;
import org.junit.Test;

public class CollectionPiecesTest {

    @Test
    public void scatterSetSequenceYieldsEveryOccupiedSlotOnce() {
        MutableScatterSet<Object> set = new MutableScatterSet<>();
        HashSet<Object> expected = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            set.add("e" + i);
            expected.add("e" + i);
        }
        set.remove("e7");
        expected.remove("e7");
        ScatterSetView view = new ScatterSetView((ScatterSet) set);
        SlotCursor cursor = (SlotCursor) view.iterator();
        HashSet<Object> seen = new HashSet<>();
        while (cursor.hasNext()) {
            Object element = cursor.next();
            assertSame(element, set.elements[cursor.index]);
            assertTrue(seen.add(element));
        }
        assertEquals(expected, seen);
        Iterator<Object> empty = new ScatterSetView((ScatterSet) new MutableScatterSet<>()).iterator();
        assertFalse(empty.hasNext());
    }
}
