// Stands in for DataStore's DataStoreImpl as its update path reads it: the cached state's holder and the write actor.
package unnamed

class RequestDispatcher(@JvmField val config: ActorConfig, @JvmField val queue: ActorQueue)
