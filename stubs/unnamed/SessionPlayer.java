// Stands in for Media3's SimpleBasePlayer as the session's player: it republishes the player's state when told to.
package unnamed;

import android.os.Looper;
import java.util.ArrayList;

public final class SessionPlayer {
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

    public void updateState(PlayerSnapshot newState, boolean seeked, boolean positionDiscontinuity) {
        state = newState;
    }
}
