// Stands in for Compose UI's SemanticsConfiguration: semantics values by key.
package unnamed;

import java.util.HashMap;

public final class SemanticsConfiguration {
    public final HashMap<SemanticsKey, Object> values = new HashMap<>();

    /** The value under key, or null. */
    public Object get(SemanticsKey key) {
        return values.get(key);
    }

    public boolean contains(SemanticsKey key) {
        return values.containsKey(key);
    }
}
