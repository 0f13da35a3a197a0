/*
 * Pairs a source with a fixed start and end offset and a mutable cursor, which starts at 0.
 */
package unnamed;

public final class PositionSpan {
    public long cursor;
    public final long end;
    public final SpanSource source;
    public final long start;

    public PositionSpan(SpanSource source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
