// Stands in for Compose's Alignment.Horizontal under the name the onboarding page types it by.
package unnamed;

public final class HorizontalAlign extends HorizontalBiasAlignment {
    public HorizontalAlign(float bias) {
        super(bias);
    }
}
