// Stands in for Compose UI's SemanticsNode as the scroll-capture search walks it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNodeRef {
    public bt2 semantics = new bt2();
    public final ArrayList<SemanticsNodeRef> children = new ArrayList<>();
    public xy1 layoutCoordinator;
    /** A node that draws nothing (alpha 0). */
    public boolean transparent;

    public List getChildren(boolean includeReplaced, boolean includeFake) {
        return children;
    }

    public xy1 coordinator() {
        return layoutCoordinator;
    }
}
