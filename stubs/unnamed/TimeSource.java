// Stands in for a source that reads the bounds of a range from the range's handle.
package unnamed;

public final class TimeSource {
    /** Which source this is; 2 is the one that serializers share. */
    public final byte kind;

    public TimeSource(byte kind) {
        this.kind = kind;
    }

    public long startOf(long[] handle) {
        return handle[0];
    }

    public long endOf(long[] handle) {
        return handle[1];
    }
}
