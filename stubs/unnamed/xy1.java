// Stands in for Compose UI's NodeCoordinator as bounds: its rectangle in the root and its parent.
package unnamed;

public final class xy1 {
    public FloatRect bounds;
    public xy1 parent;
}
