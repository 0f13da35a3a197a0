package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function3;

/** The items DSL's receiver: the builder adds items, and render composes the content once for each, in order. */
public final class ItemsHolder {
    public ItemList items;

    public void item(Object key) {
        items.counts.merge(key, 1, Integer::sum);
    }

    public void render(Object content, Event composer, int changed) {
        for (Map.Entry<Object, Integer> entry : items.counts.entrySet()) {
            for (int i = 0; i < entry.getValue(); i++) ((Function3) content).invoke(entry.getKey(), composer, 0);
        }
    }
}
