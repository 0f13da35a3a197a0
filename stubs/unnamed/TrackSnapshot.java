// Stands in for Media3's SessionPositionInfo: where the session's player was, and when.
package unnamed;

public final class TrackSnapshot {
    public static final TrackSnapshot INITIAL = new TrackSnapshot(0L, -9223372036854775807L);

    public final long positionMs;
    public final long eventTimeMs;

    public TrackSnapshot(long positionMs, long eventTimeMs) {
        this.positionMs = positionMs;
        this.eventTimeMs = eventTimeMs;
    }
}
