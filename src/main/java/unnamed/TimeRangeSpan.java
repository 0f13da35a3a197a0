/*
 * A LongRange whose getters call ensureOpen and then read the start and end from source by handle.
 * source must be set before either getter is called.
 */
package unnamed;

public final class TimeRangeSpan extends LongRange {
    public TimeSource source;

    @Override
    public final long getStart() {
        ensureOpen();
        return source.startOf(super.handle);
    }

    @Override
    public final long getEnd() {
        ensureOpen();
        return source.endOf(super.handle);
    }

    public TimeRangeSpan(long startUnix, long endUnix) {
        super(startUnix, endUnix);
    }
}
