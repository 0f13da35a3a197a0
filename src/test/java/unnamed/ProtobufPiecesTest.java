/*
 * Checks two small helpers used with protobuf byte strings: ByteSeqIterator, which walks a window
 * of a ByteString, and ByteUtils with its empty array, long hashing and null check.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.datastore.preferences.protobuf.ByteString;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ProtobufPiecesTest {

    @Test
    public void byteIteratorWalksItsWindowThenRunsOut() {
        ByteSeqIterator it = new ByteSeqIterator();
        it.source = ByteString.copyFromUtf8("abc");
        // The window runs from position 1 up to, but not including, limit 3, so it covers the "bc"
        // of "abc".
        it.position = 1;
        it.limit = 3;
        assertEquals((byte) 'b', it.next());
        assertEquals((byte) 'c', it.next());
        assertFalse(it.hasNext());
        // Once the window is used up, next throws instead of reading past the limit.
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void helpersHashLongsAndCheckNulls() {
        assertEquals(0, ByteUtils.EMPTY_BYTES.length);
        // Both 32-bit halves of 0x1_0000_0001 are 1 and cancel to 0, while 3, whose high half is
        // zero, stays 3.
        assertEquals(0, ByteUtils.hashLong(0x1_0000_0001L));
        assertEquals(3, ByteUtils.hashLong(3L));
        ByteUtils.checkNotNull("x", "unused");
        // The exception message is the name passed as the second argument.
        NullPointerException e = assertThrows(NullPointerException.class, () -> ByteUtils.checkNotNull(null, "value"));
        assertEquals("value", e.getMessage());
    }
}
