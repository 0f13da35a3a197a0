// Stands in for Compose's BitmapPainter: paints a bitmap at its size (width in the high 32 bits, height in the low).
package unnamed;

public final class BitmapImagePainter extends ImagePainter {
    public final BitmapImage image;
    public final long size;

    public BitmapImagePainter(BitmapImage image, long size) {
        this.image = image;
        this.size = size;
    }
}
