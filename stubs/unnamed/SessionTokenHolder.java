// Stands in for Media3's legacy MediaSessionCompat.Token copy: the platform token and the session's extra binder.
package unnamed;

import android.media.session.MediaSession;
import android.os.IInterface;

public final class SessionTokenHolder {
    public final MediaSession.Token token;
    public final IInterface extraBinder;

    public SessionTokenHolder(MediaSession.Token token, IInterface extraBinder) {
        this.token = token;
        this.extraBinder = extraBinder;
    }
}
