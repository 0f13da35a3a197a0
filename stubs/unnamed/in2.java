// Stands in for Compose foundation's RoundedCornerShape (a corner radius in dp; the rectangle has 0).
package unnamed;

public final class in2 {
    public final float corner;

    public in2(float corner) {
        this.corner = corner;
    }
}
