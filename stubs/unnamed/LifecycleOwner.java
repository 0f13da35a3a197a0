// Stands in for lifecycle-process's ProcessLifecycleOwner: the app's lifecycle, from counts of started and resumed activities.
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;

public final class LifecycleOwner implements androidx.lifecycle.LifecycleOwner {
    public int startedCount;
    public int resumedCount;
    // True until the first activity starts and resumes, so the first start and resume are sent.
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    // Sends the pause (and the stop, when no activity is started) once no activity came back in time.
    public final Runnable delayedPauseRunnable = () -> {
        if (resumedCount == 0) {
            pauseSent = true;
            registry.dispatch(Lifecycle.Event.ON_PAUSE);
        }
        if (startedCount == 0 && pauseSent) {
            registry.dispatch(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    };

    public void attach(Application application) {
        registry.dispatch(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new ForegroundTracker(this));
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
