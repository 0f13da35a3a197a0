// Stands in for Media3's MediaNotificationManager: the service's controllers, one per session, built on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceSession {
    public final MediaLibraryService owner;
    public final HashMap<MediaSession, HandlerHolder> pending = new HashMap<>();
    /** Runs a task on the main thread. */
    public final Executor scheduler;

    public ServiceSession(MediaLibraryService owner) {
        this.owner = owner;
        this.scheduler = new Handler(Looper.getMainLooper())::post;
    }
}
