// Stands in for Compose foundation's LayoutWeightElement: a share of the row's or column's free space.
package unnamed;

public class LayoutWeightElement implements ValueSource {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
