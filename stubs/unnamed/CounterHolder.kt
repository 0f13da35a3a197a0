// Stands in for kotlinx's atomic int holder as DataStore's actor counts its waiting messages.
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CounterHolder {
    @JvmField val count: Any = AtomicInteger(0)
}
