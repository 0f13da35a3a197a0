// Stands in for kotlinx's Dispatchers.Main as the file loader names it: where a loaded result is handed over.
package unnamed

import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    val dispatcher get() = Dispatchers.Main
}
