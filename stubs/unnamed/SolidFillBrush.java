// Stands in for Compose's SolidColor brush: one packed colour.
package unnamed;

public final class SolidFillBrush extends FillBrush {
    public final long color;

    public SolidFillBrush(long color) {
        this.color = color;
    }
}
