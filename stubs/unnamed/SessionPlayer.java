// Stands in for Media3's SimpleBasePlayer as the session's player: it republishes the player's state when told to and takes a controller's items.
package unnamed;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class SessionPlayer {
    public final PlayerEngine player;
    public final Looper looper = Looper.getMainLooper();
    /** Commands still being handled; a new state waits for them. */
    public final ArrayList<Object> pendingOperations = new ArrayList<>();
    public boolean released;
    /** The state the session last read. */
    public PlayerSnapshot state = PlayerSnapshot.INITIAL;

    public SessionPlayer(PlayerEngine player) {
        this.player = player;
    }

    public void verifyState() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public PlayerSnapshot currentState() {
        return new PlayerSnapshot(player.playbackState, player.playWhenReady);
    }

    /** A controller's items to play (Media3's handleSetMediaItems, then prepare and play): by default the player takes them. */
    public void setMediaItems(List<MediaItem> items, int startIndex) {
        player.setMediaItems(items, startIndex);
        player.prepare();
        player.play();
    }

    public void updateState(PlayerSnapshot newState, boolean seeked, boolean positionDiscontinuity) {
        state = newState;
    }
}
