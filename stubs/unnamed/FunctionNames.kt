// Stands in for Kotlin's function and continuation types under the names the station lookup and the browse tree use.
package unnamed

import kotlin.coroutines.Continuation

typealias CoroutineFrame = Continuation<Any?>
typealias Invokable1 = (Any?) -> Any?
typealias Invokable2 = (Any?, Any?) -> Any?
