package unnamed;

/** The player state as the random skip (ActionSwitchTask) reads it: the station playing, or null. */
public abstract class PlaybackInfo extends PlaybackSnapshot {
    public final Station station;

    protected PlaybackInfo(String pendingUrl, Station station) {
        super(pendingUrl);
        this.station = station;
    }
}
