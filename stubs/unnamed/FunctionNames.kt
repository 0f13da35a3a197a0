// Stands in for Kotlin's function and continuation types under the names the station lookup and the browse tree use.
package unnamed

import kotlin.coroutines.Continuation

typealias CoroutineFrame = Continuation<Any?>
typealias Invokable1 = (Any?) -> Any?
/** A suspend body as its frame sees it: invoked with the continuation to finish. */
typealias Action = (Any?) -> Any?
