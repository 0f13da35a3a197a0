// Stands in for BackEvent.getFrameTimeMillis (SDK 36), which the SDK 35 build can't name: called where the device has it.
package unnamed;

import android.window.BackEvent;

public final class BackEvents {
    public static long frameTimeMillis(BackEvent event) {
        try {
            return (long) BackEvent.class.getMethod("getFrameTimeMillis").invoke(event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
