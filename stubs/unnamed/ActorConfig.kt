// Stands in for DataStore's in-memory cache as the update path reads it: the current state sent with each update.
package unnamed

class ActorConfig {
    @JvmField var state: Any? = null

    fun priority(): Any? = state
}
