// Stands in for ImageVectorCache.Key: a theme and a resource id.
package unnamed;

import android.content.res.Resources;

public final class VectorCacheKey {
    public Resources.Theme theme;
    public int resId;

    @Override
    public boolean equals(Object o) {
        return o instanceof VectorCacheKey && ((VectorCacheKey) o).theme == theme && ((VectorCacheKey) o).resId == resId;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(theme) * 31 + resId;
    }
}
