// Stands in for Media3's MediaSession: a player that controllers command, on the thread that built it; no binder calls.
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelBinder;
import unnamed.ControllerHolder;
import unnamed.ControllerStub;
import unnamed.ErrorState;
import unnamed.SessionPlayer;
import unnamed.ServiceHandle;
import unnamed.SessionInterface;
import unnamed.MediaItem;

public class MediaSession {
    public final String id;
    public final SessionPlayer player;
    /** Runs the session's work on the thread that built it. */
    public final Handler handler;
    /** What a controller binds to; it hands back this session. */
    public final Binder binder;
    /** The token controllers connect with. */
    public final ServiceHandle handle;
    /** The controllers that connected, by the binder they are answered through. */
    public final ArrayList<ControllerStub> controllers = new ArrayList<>();
    /** Set while the service's notification controller follows this session. */
    public ControllerHolder holder;
    public PendingIntent sessionActivity;
    public boolean released;
    /** The last error told to controllers; with no binder calls there is nothing else to carry it. */
    public ErrorState lastError;

    public MediaSession(String id, SessionPlayer player) {
        this.id = id;
        this.player = player;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        this.binder = new SessionBinder(this);
        this.handle = new ServiceHandle(new ChannelBinder(binder));
    }

    /** Tells a controller (null: every controller) of an error. */
    public void sendError(ControllerInfo controller, ErrorState error) {
        lastError = error;
    }

    /** Runs a session task on the session's thread: at once when already there. */
    public void send(Runnable task) {
        unnamed.MediaUtils.post(handler, task);
    }

    public void release() {
        released = true;
    }

    /** Who sends a command: the package of the controller. */
    public static final class ControllerInfo {
        public final String packageName;

        public ControllerInfo(String packageName) {
            this.packageName = packageName;
        }
    }

    /** The items a controller asked for, and where in them to start. */
    public static final class MediaItemsWithStartPosition {
        public final List<MediaItem> mediaItems;
        public final int startIndex;
        public final long startPositionMs;

        public MediaItemsWithStartPosition(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
            this.mediaItems = mediaItems;
            this.startIndex = startIndex;
            this.startPositionMs = startPositionMs;
        }

        /** From the station lookup: start at the default position. */
        @SuppressWarnings("unchecked")
        public MediaItemsWithStartPosition(int startIndex, List mediaItems) {
            this(mediaItems, startIndex, -9223372036854775807L);
        }
    }

    /** The binder a service hands to a controller that binds to it; it accepts every controller. */
    public static final class SessionBinder extends Binder implements SessionInterface {
        public final MediaSession session;

        public SessionBinder(MediaSession session) {
            this.session = session;
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Answers on the session's thread with its player's state. */
        @Override
        public void connect(ControllerStub caller, int seq, Bundle connectionRequest) {
            session.handler.post(() -> {
                if (!session.released) {
                    session.controllers.add(caller);
                    caller.onConnected(seq, session.player.currentState());
                }
            });
        }
    }
}
