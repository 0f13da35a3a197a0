package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPiecesTest {

    @Test
    public void androidSdkReadsTheRunningLevel() {
        assertEquals(Integer.valueOf(35), AndroidSdk.SDK_INT);
    }

    @Test
    public void longTripleOrdersByFirstAndComparesAllThree() {
        LongTriple a = new LongTriple();
        LongTriple b = new LongTriple();
        a.first = b.first = 4;
        a.second = 1;
        assertEquals(0, a.compareTo(b));
        assertNotEquals(a, b);
        b.second = 1;
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.first = 5;
        assertTrue(a.compareTo(b) < 0);
    }
}
