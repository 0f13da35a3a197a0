// Stands in for kotlinx's ChannelIterator as compiled code calls it: hasNext with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

public final class EventIterator {
    private final ChannelIterator<Object> iterator;

    public EventIterator(ChannelIterator<Object> iterator) {
        this.iterator = iterator;
    }

    @SuppressWarnings("unchecked")
    public Object hasNext(Continuation<?> continuation) {
        return iterator.hasNext((Continuation<? super Boolean>) (Continuation) CoroutineIntrinsics.intercepted((Continuation<Object>) continuation));
    }

    public Object next() {
        return iterator.next();
    }
}
