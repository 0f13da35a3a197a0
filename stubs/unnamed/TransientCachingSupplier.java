// Stands in for Guava's Suppliers.NonSerializableMemoizingSupplier: asks the delegate once, under the lock, then lets it go.
package unnamed;

import com.google.common.base.Supplier;

public final class TransientCachingSupplier implements Supplier {
    public Object lock;
    public Supplier delegate;
    private Object value;

    @Override
    public Object get() {
        synchronized (lock) {
            if (delegate != null) {
                value = delegate.get();
                delegate = null;
            }
            return value;
        }
    }
}
