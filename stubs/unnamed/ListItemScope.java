// Stands in for Compose foundation's LazyListScope: the items a lazy list's content adds, each with its key.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class ListItemScope {
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<Function2> items = new ArrayList<>();

    public void item(Object key, Function2 content) {
        keys.add(key);
        items.add(content);
    }
}
