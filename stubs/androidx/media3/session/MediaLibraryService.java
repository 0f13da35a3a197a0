// Stands in for Media3's MediaLibraryService: a service that hands out its library sessions to binding controllers.
package androidx.media3.session;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MediaControllerTask;
import unnamed.SessionPlayer;
import unnamed.ServiceSession;
import unnamed.MediaItem;

public abstract class MediaLibraryService extends Service {
    public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaLibraryService";

    public final ArrayList<MediaSession> sessions = new ArrayList<>();
    public ServiceSession notificationManager;

    /** The session for a controller that binds, or null to refuse it. */
    public abstract MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo);

    /** The notification manager builds a controller for each session added, and releases it on removal. */
    public final void addSession(MediaSession session) {
        if (!sessions.contains(session)) {
            sessions.add(session);
            followSession((byte) 0, session);
        }
    }

    public final void removeSession(MediaSession session) {
        if (sessions.remove(session)) {
            followSession((byte) 1, session);
        }
    }

    public final ServiceSession getMediaNotificationManager() {
        if (notificationManager == null) {
            notificationManager = new ServiceSession(this);
        }
        return notificationManager;
    }

    private void followSession(byte kind, MediaSession session) {
        MediaControllerTask task = new MediaControllerTask(kind);
        task.service = this;
        task.request = session;
        task.run();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind, whatever the intent's action, asks onGetSession once with this app's own
        // package as the controller; Media3 checks the action and asks for each connecting
        // controller.
        MediaLibrarySession session = onGetSession(new MediaSession.ControllerInfo(getPackageName()));
        if (session == null) {
            return null;
        }
        addSession(session);
        return session.binder;
    }

    public static final class MediaLibrarySession extends MediaSession {
        public final Callback callback;
        /** The last child count told to browsers, by parent id. */
        public final HashMap<String, Integer> childCounts = new HashMap<>();

        MediaLibrarySession(String id, SessionPlayer player, Callback callback) {
            super(id, player);
            this.callback = callback;
        }

        public void notifyChildrenChanged(String parentId, int itemCount, Bundle params) {
            // Only records the count; Media3 also tells subscribed browsers of the change.
            childCounts.put(parentId, itemCount);
        }

        /** A controller's request to play items: the callback resolves them, then the player gets them to play. */
        public ListenableFuture<MediaItemsWithStartPosition> setMediaItems(ControllerInfo controller, List<MediaItem> items, int startIndex, long startPositionMs) {
            return play(callback.onSetMediaItems(this, controller, items, startIndex, startPositionMs));
        }

        /** A controller's request to resume (a media button with nothing queued). */
        public ListenableFuture<MediaItemsWithStartPosition> resumePlayback(ControllerInfo controller) {
            return play(callback.onPlaybackResumption(this, controller));
        }

        private ListenableFuture<MediaItemsWithStartPosition> play(ListenableFuture<MediaItemsWithStartPosition> future) {
            Futures.addCallback(future, new FutureCallback<MediaItemsWithStartPosition>() {
                @Override
                public void onSuccess(MediaItemsWithStartPosition result) {
                    // Nothing found: the callback has told the controller its error.
                    if (result == null) {
                        return;
                    }
                    // The start position is dropped here; Media3 hands it to the player too.
                    player.setMediaItems(result.mediaItems, result.startIndex);
                }

                @Override
                public void onFailure(Throwable error) {
                }
            }, handler::post);
            return future;
        }

        public static final class Builder {
            public final SessionPlayer player;
            public final Callback callback;
            public String id = "";
            public PendingIntent sessionActivity;

            /**
             * The service argument is ignored; Media3 keeps it as the session's context.
             */
            public Builder(MediaLibraryService service, SessionPlayer player, Callback callback) {
                this.player = player;
                this.callback = callback;
            }

            public Builder setId(String id) {
                this.id = id;
                return this;
            }

            public Builder setSessionActivity(PendingIntent activity) {
                sessionActivity = activity;
                return this;
            }

            public MediaLibrarySession build() {
                MediaLibrarySession session = new MediaLibrarySession(id, player, callback);
                session.sessionActivity = sessionActivity;
                return session;
            }
        }

        /** What the app answers; browsing defaults to "not supported", playing items to failing. */
        public interface Callback {
            default ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot(MediaLibrarySession session, ControllerInfo browser, Bundle params) {
                return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
            }

            default ListenableFuture<LibraryResult<List<MediaItem>>> onGetChildren(MediaLibrarySession session, ControllerInfo browser, String parentId, int page, int pageSize, Bundle params) {
                return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
            }

            default ListenableFuture<LibraryResult<MediaItem>> onGetItem(MediaLibrarySession session, ControllerInfo browser, String mediaId) {
                return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
            }

            default ListenableFuture<LibraryResult<List<MediaItem>>> onGetSearchResult(MediaLibrarySession session, ControllerInfo browser, String query, int page, int pageSize, Bundle params) {
                return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
            }

            /**
             * Passes the items through unchanged; Media3's default goes through onAddMediaItems,
             * which fails on items with no local configuration.
             */
            default ListenableFuture<MediaItemsWithStartPosition> onSetMediaItems(MediaLibrarySession session, ControllerInfo controller, List<MediaItem> items, int startIndex, long startPositionMs) {
                return Futures.immediateFuture(new MediaItemsWithStartPosition(items, startIndex, startPositionMs));
            }

            default ListenableFuture<MediaItemsWithStartPosition> onPlaybackResumption(MediaLibrarySession session, ControllerInfo controller) {
                return Futures.immediateFailedFuture(new UnsupportedOperationException());
            }
        }
    }
}
