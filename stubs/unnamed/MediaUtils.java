// Stands in for Media3 Util (common) and MediaLibraryInfo: the time conversions, handler helpers and device and version tags the callers use.
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class MediaUtils {
    // Media3's C.TIME_UNSET and C.TIME_END_OF_SOURCE
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    public static final String TAG = "AndroidXMedia3";
    public static final String DEVICE = Build.DEVICE;
    /** The library version, as the controller logs it. */
    public static final String versionTag = "AndroidXMedia3/1.11.1";

    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == TIME_END_OF_SOURCE ? timeUs : timeUs / 1000;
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
