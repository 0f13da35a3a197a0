// Stands in for ImageVectorCache.ImageVectorEntry: a parsed image and the configuration changes it depends on.
package unnamed;

public final class VectorCacheEntry {
    public VectorImage image;
    public int configFlags;
}
