// Stands in for Media3's MediaNotificationManager controller listener: hears the events of one session's controller.
package unnamed;

import android.util.SparseBooleanArray;

import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

public final class SessionRecord implements PlayerListener {
    public ServiceSession owner;
    public MediaLibraryService service;
    public MediaSession request;
    /** The flags of the last round of events, which a notification would be refreshed for. */
    public SparseBooleanArray lastEvents;

    @Override
    public void onEvents(SparseBooleanArray events) {
        lastEvents = events;
    }
}
