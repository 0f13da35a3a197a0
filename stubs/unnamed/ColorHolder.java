// Stands in for the default value (one colour) of a composition local that the code doesn't name.
package unnamed;

public final class ColorHolder {
    /** A packed colour: ARGB in the top 32 bits. */
    public final long color;

    public ColorHolder(long color) {
        this.color = color;
    }
}
