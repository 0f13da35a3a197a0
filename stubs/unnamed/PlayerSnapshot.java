// Stands in for Media3's PlayerInfo: what a controller knows of the session's player.
package unnamed;

public final class PlayerSnapshot {
    public static final PlayerSnapshot INITIAL = new PlayerSnapshot(PlayerEngine.STATE_IDLE, false);

    public final int playbackState;
    public final boolean playWhenReady;

    public PlayerSnapshot(int playbackState, boolean playWhenReady) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
    }
}
