// Stands in for Compose's Alignment.Vertical under the name ShareDialogContent gives it.
package unnamed;

public final class VerticalAlignment extends VerticalAlign {
    public VerticalAlignment(float bias) {
        super(bias);
    }
}
