/*
 * Checks the default values a provider gives for each byte tag, and the main-thread dispatcher's
 * context. Tags 4 and 28 throw with the name of a composition local the host has to provide, while
 * tag 0 returns an Integer of at least 65536.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.Choreographer;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultValueProviderTest {
    @Test
    public void defaultsAndTheLocalsTheHostMustProvide() {
        try {
            new DefaultValueProvider((byte) 4).invoke();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("CompositionLocal LocalContext not present", e.getMessage());
        }
        try {
            new DefaultValueProvider((byte) 28).invoke();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("CompositionLocal LocalClipboardManager not present", e.getMessage());
        }
        int key = (Integer) new DefaultValueProvider((byte) 0).invoke();
        assertTrue(key >= 65536);
        // The main dispatcher: on the main thread, with its Choreographer and its frame clock.
        CoroutineContext main = (CoroutineContext) FrameDispatcher.MAIN.getValue();
        FrameDispatcher dispatcher = (FrameDispatcher) main.get(ContinuationInterceptor.Key);
        assertSame(Choreographer.getInstance(), dispatcher.choreographer);
        assertSame(dispatcher.frameClock, main.get(FrameClockKeys.frameClockKey));
        assertSame(dispatcher, dispatcher.frameClock.getOwner());
    }
}
