// Stands in for a closable range of two long bounds kept under a handle that a source can read.
package unnamed;

public class LongRange {
    /** The bounds as given: start, then end. */
    public final long[] handle;
    public boolean closed;

    public LongRange(long start, long end) {
        handle = new long[] {start, end};
    }

    public long getStart() {
        ensureOpen();
        return handle[0];
    }

    public long getEnd() {
        ensureOpen();
        return handle[1];
    }

    public final void close() {
        closed = true;
    }

    public final void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("range is closed");
        }
    }
}
