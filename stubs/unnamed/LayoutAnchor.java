// Stands in for Compose's Modifier of the overlay's layout; the files only name it.
package unnamed;

public interface LayoutAnchor {
}
