/*
 * Tests coroutine building blocks: a scope that wraps a context, context elements keyed by a byte
 * kind, a cancellation exception that carries a code, and a slot that holds one token. Coroutines
 * start UNDISPATCHED, so their bodies run before the builder returns and their results can be read
 * at once.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinePiecesTest {

    @Test
    public void contextScopeStartsCoroutinesInItsContext() {
        ContextScope scope = new ContextScope(new CoroutineName("radio"));
        Deferred<Object> name = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> ((CoroutineScope) s).getCoroutineContext().get(CoroutineName.Key));
        assertEquals(new CoroutineName("radio"), name.getCompleted());
        // toString prints the wrapped context, which here is just the name.
        assertEquals("CoroutineScope(coroutineContext=CoroutineName(radio))", scope.toString());
    }

    @Test
    public void kindZeroElementsShareOneKeyOthersAreTheirOwnKey() {
        // Two kind-0 elements share KEY, so adding the second replaces the first. DEFAULT is its
        // own key and stays beside them, and removing KEY leaves exactly DEFAULT.
        ByteKeyedElement first = new ByteKeyedElement((byte) 0);
        ByteKeyedElement second = new ByteKeyedElement((byte) 0);
        CoroutineContext context = ByteKeyedElement.DEFAULT.plus(first).plus(second);
        assertSame(second, context.get(ByteKeyedElement.KEY));
        assertSame(ByteKeyedElement.DEFAULT, context.get(ByteKeyedElement.DEFAULT));
        assertSame(ByteKeyedElement.DEFAULT, context.minusKey(ByteKeyedElement.KEY));
        // A kind-1 element is its own key, so it sits next to DEFAULT, and fold visits both,
        // counting 2.
        ByteKeyedElement other = new ByteKeyedElement((byte) 1);
        CoroutineContext both = ByteKeyedElement.DEFAULT.plus(other);
        assertSame(other, both.get(other));
        assertSame(ByteKeyedElement.DEFAULT, both.get(ByteKeyedElement.DEFAULT));
        assertEquals(Integer.valueOf(2), both.fold(0, (n, e) -> (Integer) n + 1));
    }

    @Test
    public void scopeCancellationCancelsTheChildNotItsParent() {
        // Throwing this exception from the child's body cancels the child with that same
        // exception, while the parent Job stays active.
        Job parent = JobKt.Job(null);
        ScopeCancellationException cause = new ScopeCancellationException(3, parent);
        Job child = BuildersKt.launch(new ContextScope(parent), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, c) -> { throw cause; });
        assertTrue(child.isCancelled());
        assertTrue(parent.isActive());
        assertSame(cause, child.getCancellationException());
        assertEquals(3, cause.code);
    }

    @Test
    public void tokenSlotIsTakenOnceUntilFreed() {
        // allocate succeeds only while the slot is empty and fills it with PENDING. free clears it
        // and here returns an empty array, after which allocate works again.
        TokenSlot slot = new TokenSlot();
        slot.slot = new java.util.concurrent.atomic.AtomicReference();
        AjavaConversions flow = new AjavaConversions();
        assertTrue(slot.allocate(flow));
        assertSame(AjavaConversions.PENDING, slot.slot.get());
        assertFalse(slot.allocate(flow));
        assertEquals(0, slot.free(flow).length);
        assertNull(slot.slot.get());
        assertTrue(slot.allocate(flow));
    }
}
