// Stands in for Media3's SessionTokenImplBase: the session's binder inside a token.
package unnamed;

import android.os.IBinder;

public final class ChannelBinder {
    public final IBinder binder;

    public ChannelBinder(IBinder binder) {
        this.binder = binder;
    }
}
