// Stands in for Compose UI's ScrollCaptureCandidate: a scrollable node, its depth and bounds.
package unnamed;

public final class ScrollableCandidate {
    public SemanticsNodeRef node;
    public int depth;
    public CaptureRect bounds;
    public NodeCoordinator coordinator;
}
