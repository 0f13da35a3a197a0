// Stands in for the reorderable list's state as an item reads it: the keys of the items that take part in reordering.
package unnamed;

import java.util.HashSet;

public final class SectionState {
    public final HashSet activeSet = new HashSet();
}
