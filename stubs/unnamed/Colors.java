// Stands in for Compose foundation's size modifiers as the search toolbar takes them.
package unnamed;

public final class Colors {
    /** Modifier.fillMaxWidth(). */
    public static final Shape DEFAULT_SHAPE = new Shape("fillMaxWidth", 1f);
}
