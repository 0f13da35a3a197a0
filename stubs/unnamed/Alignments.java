// Stands in for Compose's Alignment companion: Center (o), Top (t), CenterVertically (u), Start (w), CenterHorizontally (x).
package unnamed;

public final class Alignments {
    public static final BiasAlignment o = new BiasAlignment(0f, 0f);
    public static final VerticalAlign t = new VerticalAlign(-1f);
    public static final VerticalAlign u = VerticalAlign.CENTER;
    public static final HorizontalBiasAlignment w = new HorizontalBiasAlignment(-1f);
    public static final HorizontalBiasAlignment x = new HorizontalBiasAlignment(0f);
}
