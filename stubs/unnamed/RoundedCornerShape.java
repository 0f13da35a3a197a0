// Stands in for Compose foundation's RoundedCornerShape (a corner radius in dp; the rectangle has 0).
package unnamed;

public final class RoundedCornerShape {
    public final float corner;

    public RoundedCornerShape(float corner) {
        this.corner = corner;
    }
}
