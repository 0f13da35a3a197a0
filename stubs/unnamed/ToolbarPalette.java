// Stands in for Material3's ColorScheme as the search toolbar reads it: its surface and its title colour.
package unnamed;

public final class ToolbarPalette {
    /** Compose colours in sRGB: the ARGB value in the upper 32 bits. */
    public final long surface;
    public final long titleText;

    public ToolbarPalette(long surface, long titleText) {
        this.surface = surface;
        this.titleText = titleText;
    }
}
