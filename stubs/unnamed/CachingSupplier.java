// Stands in for Guava's Suppliers.MemoizingSupplier: asks a serializable delegate once, under the lock, and keeps the value.
package unnamed;

import com.google.common.base.Supplier;
import java.io.Serializable;

public final class CachingSupplier implements Supplier, Serializable {
    public Object lock;
    public Supplier delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
