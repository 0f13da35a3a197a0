/*
 * Walks the bytes of `source` from `position` up to, but not including, `limit`, boxing each one.
 * The caller sets all three public fields before iterating.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteSeqIterator implements Iterator {
    public int position = 0;

    public int limit = 0;

    public ByteString source;

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final Object next() {
        if (this.position < this.limit) {
            // Reads the current byte, then advances; position 2 and limit 4 yield bytes 2 and 3,
            // then the next call throws.
            return this.source.byteAt(this.position++);
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
