// Stands in for the Painter that painterResource gives the player panel: the drawable's resource id.
package unnamed;

public final class IconPainter {
    public final int resId;

    public IconPainter(int resId) {
        this.resId = resId;
    }
}
