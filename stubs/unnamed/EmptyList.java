// Stands in for Kotlin's EmptyList object under the name Kotlin code can reach (the real one is internal).
package unnamed;

import java.util.List;

public final class EmptyList {
    public static final List<Object> instance = EmptyLists.LIST;
    /** The same list under the browse tree's spelling. */
    public static final List<Object> INSTANCE = EmptyLists.LIST;
}
