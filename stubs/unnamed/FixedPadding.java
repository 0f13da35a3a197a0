// Stands in for Compose foundation's PaddingValues(start, top, end, bottom) in dp.
package unnamed;

public final class FixedPadding implements PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative values are kept in this stub, unlike Compose's PaddingValues, which throws on a
     * negative padding.
     */
    public FixedPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FixedPadding && ((FixedPadding) o).start == start && ((FixedPadding) o).top == top
                && ((FixedPadding) o).end == end && ((FixedPadding) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, top, end, bottom);
    }
}
