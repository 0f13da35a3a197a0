// Stands in for Compose UI's Offset boxed: x and y as float bits packed in a long.
package unnamed;

public final class OffsetValue {
    public final long packed;

    private OffsetValue(long packed) {
        this.packed = packed;
    }

    public static OffsetValue box(long packed) {
        return new OffsetValue(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OffsetValue && ((OffsetValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
