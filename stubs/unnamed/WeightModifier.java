// Stands in for Compose foundation's LayoutWeightElement under the name the player panel and ComposableContent give it.
package unnamed;

public final class WeightModifier extends LayoutWeightElement {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
