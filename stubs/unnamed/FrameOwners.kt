// Stands in for the owners whose suspend methods the continuation frames resume (CallContinuation and its kind, DelegatedOwnerContinuation, WrappedOwnerContinuation): their bodies are in no file, and no file creates these frames.
package unnamed

import kotlin.coroutines.Continuation

interface CallHandler {
    fun handle(value: Any?, continuation: Continuation<*>): Any?
}

interface DelegatedOwner {
    fun run(value: Any?, continuation: Continuation<*>): Any?
}

interface WrappedOwner {
    fun run(value: Any?, continuation: Continuation<*>): Any?
}
