package unnamed;

import java.util.Iterator;

/**
 * Iterates the bytes of source from position up to, but excluding, limit. Callers set all three
 * fields before use.
 */
public final class ByteSeqIterator implements Iterator {
    public int position = 0;

    public int limit = 0;

    public ByteSource source;

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final Object next() {
        if (this.position < this.limit) {
            return this.source.byteAt(this.position++);
        } else {
            Logger.report();
            return Byte.valueOf((byte)0);
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
