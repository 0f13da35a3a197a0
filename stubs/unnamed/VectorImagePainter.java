// Stands in for Compose UI's VectorPainter: paints a vector image.
package unnamed;

public final class VectorImagePainter extends ImagePainter {
    public final VectorImage image;

    public VectorImagePainter(VectorImage image) {
        this.image = image;
    }
}
