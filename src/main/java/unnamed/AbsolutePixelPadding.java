/*
 * Holds four mutable float insets, start, end, top and bottom, as a value type with field-wise
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class AbsolutePixelPadding {
    public float start;
    public float end;
    public float top;
    public float bottom;

    @Override
    public final String toString() {
        return "AbsolutePixelPadding(start=" + start + ", end=" + end + ", top=" + top + ", bottom=" + bottom + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes in field order with multiplier 31, so equal paddings always hash
        // alike.
        return Float.hashCode(bottom) + (Float.hashCode(top) + (Float.hashCode(end) + Float.hashCode(start) * 31) * 31) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AbsolutePixelPadding))
            return false;

        AbsolutePixelPadding that = (AbsolutePixelPadding) other;
        // Float.compare makes NaN equal to itself and tells 0.0f apart from -0.0f, which agrees
        // with Float.hashCode.
        if (Float.compare(this.start, that.start) != 0)
            return false;
        if (Float.compare(this.end, that.end) != 0)
            return false;
        if (Float.compare(this.top, that.top) != 0)
            return false;
        return Float.compare(this.bottom, that.bottom) == 0;
    }
}
