// Stands in for Compose's DrawContext: the density, size and layout direction that drawing uses.
package unnamed;

public interface Density {
    DensityProvider getNode();

    /** Width and height as two floats packed in a long. */
    long getSize();

    LayoutDirection getLayoutDirection();
}
