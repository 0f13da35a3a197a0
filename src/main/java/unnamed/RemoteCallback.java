package unnamed;

import android.os.RemoteException;

/**
 * Every callback defaults to a no-op, so an implementation overrides only the events it handles.
 */
public interface RemoteCallback {
    default void onStatusChanged(int sessionId) throws RemoteException {}

    default void onTrackInfo(int sessionId, ErrorState track) throws RemoteException {}
    default void onProgress(int sessionId, int position, int buffer) throws RemoteException {}

    default void onMetadata(int sessionId, MediaMetadataInfo metadata) throws RemoteException {}

    default void onQueueChanged(int sessionId, QueueInfo queue) throws RemoteException {}

    default void onPlaybackState(int sessionId, PlaybackStateInfo state) throws RemoteException {}

    default void onError(int sessionId, String type, int code, ExtrasBundle extras) throws RemoteException {}

    default void onSessionEvent(int sessionId, SessionEventInfo event) throws RemoteException {}
    default void onWarning(int sessionId, String type, int code, ExtrasBundle extras) throws RemoteException {}

    default void onRouteUpdate(int sessionId, RouteInfo route, PlaybackStateInfo state, boolean isDefault, boolean supported) throws RemoteException {}
    default void onStreamUpdate(int sessionId, StreamInfo stream, boolean isDefault, boolean supported, int deviceVolumeHandling) throws RemoteException {}

    /**
     * Unlike the other callbacks, this one declares no RemoteException.
     */
    default void onDisconnected() {}
}
