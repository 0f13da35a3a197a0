// Stands in for Compose's Alignment.Horizontal (a bias alignment): -1 start, 0 centre, 1 end.
package unnamed;

public class HorizontalBiasAlignment {
    public final float bias;

    public HorizontalBiasAlignment(float bias) {
        this.bias = bias;
    }
}
