// Stands in for Compose UI's NodeCoordinator as bounds: its rectangle in the root and its parent.
package unnamed;

public final class NodeCoordinator {
    public FloatRect bounds;
    public NodeCoordinator parent;
}
