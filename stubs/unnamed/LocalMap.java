// Stands in for Compose's PersistentCompositionLocalMap: the locals in effect at a place.
package unnamed;

import java.util.HashMap;

public final class LocalMap implements LocalsMap {
    private final HashMap<LocalKey, Object> values;

    public LocalMap(LocalBinding... bindings) {
        this(new HashMap<>(), bindings);
    }

    private LocalMap(HashMap<LocalKey, Object> base, LocalBinding[] bindings) {
        values = new HashMap<>(base);
        for (LocalBinding b : bindings) values.put(b.key, b.value);
    }

    public LocalMap plus(LocalBinding[] bindings) {
        return new LocalMap(values, bindings);
    }

    /**
     * A key with no binding runs its factory on each read, while Compose works out a local's
     * default once.
     */
    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultFactory.invoke();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocalMap && ((LocalMap) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
