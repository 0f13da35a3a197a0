// Stands in for Compose UI's ImageVectorCache: parsed vector images per theme and resource, held weakly.
package unnamed;

import java.util.HashMap;

public final class VectorCache {
    public final HashMap<VectorCacheKey, Object> entries = new HashMap<>();
}
