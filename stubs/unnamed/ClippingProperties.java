// Stands in for Media3's MediaItem.ClippingProperties: the part of the stream to play, from a builder.
package unnamed;

public final class ClippingProperties {
    public final long startPositionMs;
    /** Long.MIN_VALUE: to the end of the stream. */
    public final long endPositionMs;

    public ClippingProperties(ClipSettings builder) {
        startPositionMs = builder.startPositionMs;
        endPositionMs = builder.endPositionMs;
    }
}
