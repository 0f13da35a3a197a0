// Stands in for Compose's Alignment companion: Center (o), Top (t), CenterVertically (u), Start (w), CenterHorizontally (x).
package unnamed;

public final class y4 {
    public static final pk o = new pk(0f, 0f);
    public static final VerticalAlign t = new VerticalAlign(-1f);
    public static final VerticalAlign u = VerticalAlign.CENTER;
    public static final nk w = new nk(-1f);
    public static final nk x = new nk(0f);
}
