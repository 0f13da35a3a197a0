// Stands in for Media3's MediaNotificationManager lambda (kind 6) run when a session's controller is built or fails.
package unnamed;

import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.Futures;

public final class InitTask implements Runnable {
    public final byte kind;
    public ServiceSession session;
    public MainThreadHandler mainHandler;
    public SessionRecord record;
    public MediaSession request;

    public InitTask(byte kind) {
        this.kind = kind;
    }

    /** A connected controller gets the record as its listener; a failed one leaves the pending list. */
    @Override
    public void run() {
        try {
            ControllerImpl controller = (ControllerImpl) Futures.getDone(mainHandler);
            controller.builder.listeners.add(record);
        } catch (Exception e) {
            session.pending.remove(request);
        }
    }
}
