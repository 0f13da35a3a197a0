// Stands in for Media3's MediaItem.LiveConfiguration; -9223372036854775807 and -Float.MAX_VALUE mean unset.
package unnamed;

public final class LiveSettings {
    public long targetOffsetMs = -9223372036854775807L;
    public long minOffsetMs = -9223372036854775807L;
    public long maxOffsetMs = -9223372036854775807L;
    public float minPlaybackSpeed = -3.4028235E38f;
    public float maxPlaybackSpeed = -3.4028235E38f;
}
