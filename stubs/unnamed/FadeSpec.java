// Stands in for Compose foundation's LayoutWeightElement under the name ShareDialogContent gives it.
package unnamed;

public final class FadeSpec extends LayoutWeightElement {
    public FadeSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
