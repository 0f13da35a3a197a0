// Stands in for Compose UI's Painter: what it paints is the drawable with this resource id.
package unnamed;

public final class ImageResource {
    public final int id;

    public ImageResource(int id) {
        this.id = id;
    }
}
