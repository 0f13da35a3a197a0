// Stands in for Media3's DrmInitData: the scheme type and the DRM data per scheme.
package unnamed;

public final class MediaItemGroup {
    public String title;
    public DrmSchemeData[] items;
    public int size;
}
