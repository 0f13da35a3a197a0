package unnamed;

/** The player state as the screen body reads it: the current station and whether it plays. */
public abstract class PlaybackState extends PlaybackInfo {
    public final Station currentStation;
    public final boolean isPlaying;

    protected PlaybackState(String pendingUrl, Station currentStation, boolean isPlaying) {
        super(pendingUrl, currentStation);
        this.currentStation = currentStation;
        this.isPlaying = isPlaying;
    }
}
