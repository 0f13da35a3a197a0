// Stands in for Media3's MediaController listener-set callback (kind 19): ends a round of events with onEvents.
package unnamed;

import android.util.SparseBooleanArray;

public final class Logger implements IterationCallback {
    public final byte kind;

    public Logger(byte kind) {
        this.kind = kind;
    }

    /** Media3's Log.w: a warning in the log. */
    public static void report(String message) {
        android.util.Log.w(MediaUtils.TAG, message);
    }

    /** Kotlin's require: fails with the message. */
    public static Void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    @Override
    public void onIteration(Object listener, SparseBooleanArray flags) {
        ((PlayerListener) listener).onEvents(flags);
    }
}
