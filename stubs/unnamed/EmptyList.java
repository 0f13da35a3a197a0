// Stands in for Kotlin's EmptyList object under the name Kotlin code can reach (the real one is internal).
package unnamed;

import java.util.List;

public final class EmptyList {
    public static final List<Object> instance = EmptyLists.LIST;
}
