/*
 * Runs ScaleRequestCoroutine in two forms. One animates an AnimatedValueHolder's Animatable to a
 * target scale under runBlocking. The other loops on frames from a FrameAwaiter and advances a
 * transition's play time. In the second test, the clock's owner keeps the single pending
 * FrameRequest in an array and clears it when disposed, and the test hands in frame times itself.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScaleAnimationTest {

    @Test
    public void scaleRequestAnimatesTheHoldersAnimatable() throws Exception {
        AnimatedValueHolder holder = new AnimatedValueHolder(new Animatable(1f));
        // runBlocking returns only once the animation has ended, so the holder's store then holds
        // exactly the target 1.2.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new ScaleRequestCoroutine(holder, 1.2f, SpringSpec.DEFAULT_FADE, null));
        assertEquals(1.2f, holder.store.value);
    }

    @Test
    public void frameLoopAdvancesTheTransitionByScaledFrameTimeUntilCancelled() {
        FrameRequest[] registered = new FrameRequest[1];
        FrameAwaiter clock = new FrameAwaiter((byte) 1);
        // Stores each new frame request. The handle it returns clears the slot when disposed,
        // which the last assertions rely on.
        clock.setOwner((FrameSource) (request, target) -> {
            registered[0] = request;
            return (DisposableHandle) () -> registered[0] = null;
        });
        clock.setTarget(new FrameTarget() {});
        StationFetchTaskRef transition = new StationFetchTaskRef();
        // The context joins the clock, a duration scale of 2 and an unconfined dispatcher, so the
        // loop starts at once and has registered a frame request before launch returns.
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(clock.plus(new MotionDurationScale(2f)).plus(Dispatchers.getUnconfined())),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ScaleRequestCoroutine(transition, null));
        // Frames at 1000 ns and 5000 ns are 4000 ns apart. Divided by the scale of 2, that gives a
        // play time of 2000 ns.
        registered[0].continuation.resumeWith(registered[0].onFrame.invoke(1_000L));
        registered[0].continuation.resumeWith(registered[0].onFrame.invoke(5_000L));
        assertEquals(2_000L, transition.playTimeNanos);
        // After each frame the loop registers a new request, so one is still pending.
        assertNotNull(registered[0]);
        // Cancelling disposes the pending request and completes the job.
        job.cancel(null);
        assertNull(registered[0]);
        assertTrue(job.isCompleted());
    }
}
