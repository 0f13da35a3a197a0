// Stands in for Media3's session lambda (kind 12) that tells a controller of an error on the session's thread.
package unnamed;

import androidx.media3.session.MediaSession;

public final class Message implements Runnable {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public Message(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MediaSession) first).sendError((MediaSession.ControllerInfo) second, (ErrorState) third);
    }
}
