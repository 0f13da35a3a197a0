// Stands in for Compose's Alignment companion: Center, Top, CenterVertically, Start and CenterHorizontally.
package unnamed;

public final class Alignments {
    public static final BiasAlignment CENTER = new BiasAlignment(0f, 0f);
    public static final VerticalAlign TOP = new VerticalAlign(-1f);
    public static final VerticalAlign CENTER_VERTICALLY = VerticalAlign.CENTER;
    public static final HorizontalBiasAlignment START = new HorizontalBiasAlignment(-1f);
    public static final HorizontalBiasAlignment CENTER_HORIZONTALLY = new HorizontalBiasAlignment(0f);
}
