// Stands in for Compose's Painter: what painterResource gives, a vector or a bitmap painter.
package unnamed;

public abstract class ImagePainter {
}
