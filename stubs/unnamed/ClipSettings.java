// Stands in for Media3's MediaItem.ClippingConfiguration.Builder: its defaults clip nothing.
package unnamed;

public final class ClipSettings {
    public long startPositionMs = 0;
    public long endPositionMs = Long.MIN_VALUE;
}
