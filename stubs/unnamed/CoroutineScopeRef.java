// Stands in for kotlinx.coroutines' CoroutineScope under the name the callers use.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScopeRef extends CoroutineScope {
}
