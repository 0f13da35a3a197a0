// Stands in for Compose's Latch: while closed, coroutines wait in waiters for it to open.
package unnamed;

import java.util.ArrayList;

public final class Latch {
    public final Object lock = new Object();
    public boolean isOpen = true;
    public ArrayList<Object> waiters = new ArrayList<>();
}
