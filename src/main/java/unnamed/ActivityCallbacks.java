/*
 * Keeps the shared LifecycleOwner's started and resumed counts up to date for one activity, and is
 * registered on each activity by ForegroundTracker. When the count of started or resumed
 * activities goes from zero to one, it sends ON_START or ON_RESUME again, but only if the matching
 * stop or pause had already been sent.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import androidx.lifecycle.Lifecycle;

public final class ActivityCallbacks extends ActivityLifecycleAdapter {
    final LifecycleOwner owner;

    public ActivityCallbacks(LifecycleOwner lifecycleOwner) {
        super();
        this.owner = lifecycleOwner;
    }

    @Override // unnamed.ActivityLifecycleAdapter
    public final void onActivityPostResumed(Activity activity) {
        activity.getClass();
        LifecycleOwner lifecycleOwner = this.owner;
        // The count is raised after resume, and the paired decrement is in
        // ForegroundTracker.onActivityPaused; only the move from 0 to 1 does anything here.
        lifecycleOwner.resumedCount++;
        if (lifecycleOwner.resumedCount == 1) {
            if (lifecycleOwner.pauseSent) {
                lifecycleOwner.registry.dispatch(Lifecycle.Event.ON_RESUME);
                lifecycleOwner.pauseSent = false;
            } else {
                Handler handler = lifecycleOwner.handler;
                handler.getClass();
                // No pause was sent yet, so this cancels the pause that onActivityPaused scheduled
                // 700 ms ahead. A pause followed quickly by a resume therefore sends no lifecycle
                // events.
                handler.removeCallbacks(lifecycleOwner.delayedPauseRunnable);
            }
        }
    }

    @Override // unnamed.ActivityLifecycleAdapter
    public final void onActivityPostStarted(Activity activity) {
        activity.getClass();
        LifecycleOwner lifecycleOwner = this.owner;
        lifecycleOwner.startedCount++;
        // ON_START is sent again only after onActivityStopped set stopSent, so the first start
        // sends nothing.
        if (lifecycleOwner.startedCount == 1 && lifecycleOwner.stopSent) {
            lifecycleOwner.registry.dispatch(Lifecycle.Event.ON_START);
            lifecycleOwner.stopSent = false;
        }
    }
}
