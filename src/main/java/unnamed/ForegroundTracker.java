/*
 * Tracks the whole app across activities for the shared LifecycleOwner. Before each activity is
 * created, it attaches an ActivityCallbacks, which counts post-start and post-resume. This class
 * lowers the counts on pause and stop. When the last activity pauses, it posts the pause runnable
 * 700 ms later. When the last activity stops after a pause was sent, it dispatches ON_STOP and
 * sets stopSent, which ActivityCallbacks later reads.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import androidx.lifecycle.Lifecycle;

public final class ForegroundTracker extends ActivityLifecycleAdapter {
    final LifecycleOwner owner;

    public ForegroundTracker(LifecycleOwner lifecycleOwner) {
        super();
        this.owner = lifecycleOwner;
    }

    @Override // unnamed.ActivityLifecycleAdapter
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override // unnamed.ActivityLifecycleAdapter
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        LifecycleOwner lifecycleOwner = this.owner;
        lifecycleOwner.resumedCount--;
        if (lifecycleOwner.resumedCount == 0) {
            Handler handler = lifecycleOwner.handler;
            handler.getClass();
            // The 700 ms delay gives ActivityCallbacks.onActivityPostResumed time to cancel this
            // runnable if another activity resumes before it runs.
            handler.postDelayed(lifecycleOwner.delayedPauseRunnable, 700L);
        }
    }

    @Override // unnamed.ActivityLifecycleAdapter
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Each activity gets its own ActivityCallbacks bound to the same owner, so the counts are
        // shared across activities.
        activity.registerActivityLifecycleCallbacks(new ActivityCallbacks(this.owner));
    }

    @Override // unnamed.ActivityLifecycleAdapter
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        LifecycleOwner lifecycleOwner = this.owner;
        lifecycleOwner.startedCount--;
        // ON_STOP is sent only if pauseSent is already true. If the last activity stops while the
        // delayed pause is still pending, the count reaches zero but no stop is sent.
        if (lifecycleOwner.startedCount == 0 && lifecycleOwner.pauseSent) {
            lifecycleOwner.registry.dispatch(Lifecycle.Event.ON_STOP);
            lifecycleOwner.stopSent = true;
        }
    }
}
