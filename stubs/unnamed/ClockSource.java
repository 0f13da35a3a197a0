// Stands in for Media3's Clock: where time and handlers come from (the system's, or a test's).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ClockSource {
    public static final ClockSource DEFAULT = new ClockSource();

    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }
}
