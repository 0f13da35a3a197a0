// Stands in for kotlinx.atomicfu's AtomicRef: a reference read with getValue and replaced by compareAndSet.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicState extends AtomicReference<Object> {
    public AtomicState(Object initial) {
        super(initial);
    }

    public Object getValue() {
        return get();
    }
}
