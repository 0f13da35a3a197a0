// Stands in for Media3's MediaController: the controller the notification manager holds for a session.
package unnamed;

import android.os.Handler;

public final class ControllerImpl {
    public ControllerState state;
    public long timeoutMs;
    public SessionRecord record;
    public Handler handler;
    public MainThreadHandler mainHandler;
    public ControllerBuilder builder;

    /** Runs the failure task on the controller's thread. */
    public void notifyFailure(Runnable task) {
        handler.post(task);
    }

    /** Disconnects and drops the listeners; a controller not yet accepted fails its future. */
    public void release() {
        if (state.released) {
            return;
        }
        state.released = true;
        state.connected = false;
        builder.stub.controllerRef.clear();
        builder.listeners.release();
        mainHandler.setException(new SecurityException("Session rejected the connection request."));
    }
}
