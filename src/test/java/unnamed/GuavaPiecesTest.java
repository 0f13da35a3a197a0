package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuavaPiecesTest {

    @Test
    public void futureSetFromAnotherWakesItsWaiterWhenTheSourceCompletes() throws Exception {
        PendingResult source = new PendingResult();
        PendingResult target = new PendingResult();
        assertTrue(target.setFuture(source));
        AtomicReference<Object> got = new AtomicReference<>();
        Thread waiter = new Thread(() -> {
            try {
                got.set(target.get());
            } catch (InterruptedException e) {
                got.set(e);
            }
        });
        waiter.start();
        for (int i = 0; target.waiters == null && i < 5000; i++) Thread.sleep(1);
        assertFalse(target.isDone());
        assertFalse(target.complete("other"));
        source.complete("station");
        waiter.join(5000);
        assertEquals("station", got.get());
        assertSame(WaiterNode.SENTINEL, target.waiters);
    }
}
