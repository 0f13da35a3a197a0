package unnamed;

/** The player state as the root content reads it: pendingUrl is the state's error message. */
public abstract class PlaybackSnapshot {
    public final String pendingUrl;

    protected PlaybackSnapshot(String pendingUrl) {
        this.pendingUrl = pendingUrl;
    }
}
