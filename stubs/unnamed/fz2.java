// Stands in for Compose UI's SolidColor brush.
package unnamed;

public final class fz2 {
    public final long color;

    public fz2(long color) {
        this.color = color;
    }
}
