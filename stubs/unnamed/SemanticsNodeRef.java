// Stands in for Compose UI's SemanticsNode as the scroll-capture search walks it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNodeRef {
    public SemanticsNode semantics = new SemanticsNode();
    public final ArrayList<SemanticsNodeRef> children = new ArrayList<>();
    public NodeCoordinator layoutCoordinator;
    /** A node that draws nothing (alpha 0). */
    public boolean transparent;

    public List getChildren(boolean includeReplaced, boolean includeFake) {
        return children;
    }

    public NodeCoordinator coordinator() {
        return layoutCoordinator;
    }
}
