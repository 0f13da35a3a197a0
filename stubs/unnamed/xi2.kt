// Stands in for kotlinx.coroutines' StateFlow under the name the root content collects: a read-only view of a state flow.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class xi2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
