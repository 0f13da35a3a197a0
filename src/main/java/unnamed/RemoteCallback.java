/*
 * Callback contract for session updates: every method has an empty default body, so an
 * implementation overrides only the events it handles. Each session event takes the session id
 * first, and all but onDisconnected may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.session.SessionResult;

public interface RemoteCallback {
    default void onStatusChanged(int sessionId) throws RemoteException {}

    default void onTrackInfo(int sessionId, ErrorState track) throws RemoteException {}
    default void onProgress(int sessionId, int position, int buffer) throws RemoteException {}

    default void onMetadata(int sessionId, TrackMetadata metadata) throws RemoteException {}

    default void onQueueChanged(int sessionId, TimelineUpdate queue) throws RemoteException {}

    default void onPlaybackState(int sessionId, SentinelHolder state) throws RemoteException {}

    /**
     * onError and onWarning share one shape: a type string, an integer code and a Bundle of
     * extras.
     */
    default void onError(int sessionId, String type, int code, Bundle extras) throws RemoteException {}

    default void onSessionEvent(int sessionId, SessionResult event) throws RemoteException {}
    default void onWarning(int sessionId, String type, int code, Bundle extras) throws RemoteException {}

    /**
     * Both update methods pair a snapshot with isDefault and supported flags; onStreamUpdate also
     * passes a device volume handling value.
     */
    default void onRouteUpdate(int sessionId, PlayerSnapshot route, SentinelHolder state, boolean isDefault, boolean supported) throws RemoteException {}
    default void onStreamUpdate(int sessionId, TrackSnapshot stream, boolean isDefault, boolean supported, int deviceVolumeHandling) throws RemoteException {}

    default void onDisconnected() {}
}
