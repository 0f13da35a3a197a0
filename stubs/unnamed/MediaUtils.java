// Stands in for Media3's Util and MediaLibraryInfo statics (androidx.media3.common.util.Util).
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class MediaUtils {
    public static final String TAG = "AndroidXMedia3";
    public static final String DEVICE = Build.DEVICE;
    /** The library version, as the controller logs it. */
    public static final String versionTag = "AndroidXMedia3/1.11.1";

    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    public static long msToUs(long timeMs) {
        // The unset time (C.TIME_UNSET) and end-of-source (Long.MIN_VALUE) stay as they are.
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long toMicros(long timeMs) {
        return msToUs(timeMs);
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long framesToDurationUs(int sampleRate, long frames) {
        return frames * 1000000L / sampleRate;
    }

    /** Runs the task at once on the handler's own thread, else posts it; false if the handler is dead. */
    public static boolean post(Handler handler, Runnable task) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
            return true;
        }
        return handler.post(task);
    }

    /** A handler on the current thread's looper, else on the main looper; the callback may be null. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    /** Makes sure the calling thread has a looper, as Media3's controllers need one. */
    public static void prepare() {
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
    }

    /** Sets the class loader of a bundle read from a parcel, so its values can be read. */
    public static Bundle unparcelBundle(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(MediaUtils.class.getClassLoader());
        }
        return bundle;
    }
}
