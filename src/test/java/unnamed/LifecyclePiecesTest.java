/*
 * Covers a process-wide lifecycle owner that follows activity callbacks, observers that forward
 * events or keep a started flag, and a view-model resource holder that closes what it holds. Time
 * moves through Robolectric's paused main looper, so delayed posts fire at exact moments.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import java.time.Duration;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecyclePiecesTest {

    /**
     * Advances the main looper's clock by millis, running every task that falls due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void processLifecycleFollowsActivitiesWithADelayedPause() {
        LifecycleOwner owner = new LifecycleOwner();
        // Attaching registers the owner with the application, so activities built afterwards drive
        // its registry.
        owner.attach(RuntimeEnvironment.getApplication());
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, owner.registry.state);

        // a pause that a resume follows within 700 ms sends nothing
        first.pause();
        idle(500);
        first.resume();
        idle(1000);
        assertEquals(Lifecycle.State.RESUMED, owner.registry.state);
        assertFalse(owner.pauseSent);

        first.pause();
        // The pause reaches the registry only 700 ms after the activity paused: at 699 the state
        // is still RESUMED, at 700 it is STARTED.
        idle(699);
        assertEquals(Lifecycle.State.RESUMED, owner.registry.state);
        idle(1);
        assertEquals(Lifecycle.State.STARTED, owner.registry.state);
        // A stop is passed on at once, giving CREATED.
        first.stop();
        assertEquals(Lifecycle.State.CREATED, owner.registry.state);

        // A new activity brings the owner straight back to RESUMED.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, owner.registry.state);
        assertFalse(owner.stopSent);
    }

    @Test
    public void observersForwardEventsAndTrackStarted() {
        LifecycleOwner owner = new LifecycleOwner();
        ArrayList<Object> seen = new ArrayList<>();
        LifecycleObserver forward = new LifecycleObserver((byte) 0);
        forward.target = (Function1<Object, Unit>) event -> {
            seen.add(event);
            return Unit.INSTANCE;
        };
        ForegroundState foreground = new ForegroundState();
        LifecycleObserver tracker = new LifecycleObserver((byte) 1);
        tracker.target = foreground;
        owner.registry.dispatch(Lifecycle.Event.ON_CREATE);
        owner.registry.dispatch(Lifecycle.Event.ON_START);
        // Observers added after ON_START are brought up to date: forward receives ON_CREATE and
        // ON_START, and tracker sets started.
        owner.registry.addObserver(forward);
        owner.registry.addObserver(tracker);
        assertTrue(foreground.started);
        owner.registry.dispatch(Lifecycle.Event.ON_STOP);
        assertFalse(foreground.started);
        assertEquals(java.util.Arrays.asList(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP), seen);
    }

    @Test
    public void closeablesAreReleasedWithTheViewModelHolder() {
        ArrayList<String> closed = new ArrayList<>();
        ResourceHolder holder = new ResourceHolder() {
            @Override
            public void onClose() {
                closed.add("holder");
            }
        };
        // Keyed closeables close first, then the loose set; the one that throws does not stop the
        // others, and onClose runs last.
        holder.resources.map.put("key", (AutoCloseable) () -> closed.add("keyed"));
        holder.resources.set.add((AutoCloseable) () -> {
            throw new java.io.IOException("fails");
        });
        holder.resources.set.add((AutoCloseable) () -> closed.add("loose"));
        holder.close();
        assertEquals(java.util.Arrays.asList("keyed", "loose", "holder"), closed);
        assertTrue(holder.resources.set.isEmpty());
        // A second close runs onClose again but closes none of the held resources twice.
        holder.close();
        assertEquals(java.util.Arrays.asList("keyed", "loose", "holder", "holder"), closed);
    }
}
