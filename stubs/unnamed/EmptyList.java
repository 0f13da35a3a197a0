// Stands in for Kotlin's EmptyList object under the name callers can reach (the real one is internal).
package unnamed;

import java.util.List;

public final class EmptyList {
    public static final List<Object> instance = EmptyLists.LIST;
    public static final List INSTANCE = instance;
}
