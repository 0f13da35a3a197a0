// Stands in for Media3's MediaControllerImplBase: a controller's state and plumbing toward its session.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.List;

public final class ControllerBuilder {
    /** Player command 32, release, which a controller may always send. */
    public static final int COMMAND_RELEASE = 32;

    public PlayerSnapshot playerFactory;
    public TrackSnapshot defaultTracks;
    public CommandSet commands;
    public List listA;
    public List listB;
    public List listC;
    public List listD;
    /** The player commands from the session and from its player, and what both allow. */
    public SentinelHolder extrasA;
    public SentinelHolder extrasB;
    public SentinelHolder extras;
    public ListenerSet listeners;
    public Handler applicationHandler;
    public ControllerImpl controller;
    public Context service;
    public SequenceGenerator ids;
    public ControllerStub stub;
    public Timeouts timeouts;
    public ServiceHandle serviceHandle;
    public ControllerCallback callback;
    public ControllerListener listener;
    public Bundle sessionExtras;
    public TaggedEnvelope envelope;
    public long connectTimeoutMs;
    public long reconnectTimeoutMs;
    public SparseArray pendingCallbacks;

    /** The commands both sets allow, release always among them. */
    public SentinelHolder createPair(SentinelHolder fromSession, SentinelHolder fromPlayer) {
        SparseBooleanArray both = new SparseBooleanArray();
        for (int i = 0; i < fromSession.commands.size(); i++) {
            int command = fromSession.commands.keyAt(i);
            if (fromPlayer.commands.get(command)) {
                both.put(command, true);
            }
        }
        both.put(COMMAND_RELEASE, true);
        return new SentinelHolder(both);
    }

    /** The session accepted: take its player's state and tell the controller's future. */
    public void onConnected(PlayerSnapshot player) {
        if (controller.state.released) {
            return;
        }
        playerFactory = player;
        controller.state.connected = true;
        controller.mainHandler.onAccepted();
    }
}
