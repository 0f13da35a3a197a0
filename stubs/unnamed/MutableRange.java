// Stands in for Compose UI's AnnotatedString.Builder.MutableRange: a style from start to end (c), end open while building.
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public int c;

    /** Bit 4 of defaults means the end was left out: the range is still open. */
    public MutableRange(Object item, int start, int end, int defaults) {
        this.item = item;
        this.start = start;
        this.c = (defaults & 4) != 0 ? Integer.MIN_VALUE : end;
    }
}
