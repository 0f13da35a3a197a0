package unnamed

class DataUpdater {
    var dataStore: DataStoreHolder2? = null

    var initializer: ValueHolder? = null

    var migrations: UpdateState? = null

    var scope: DataStoreHolder? = null

    /**
     * Runs the transform under the store's lock and is rejected once initialization is complete.
     */
    suspend fun updateData(transform: FlowCollectLambda): Any? {
        val mutex = dataStore!!
        val initState = initializer
        val state = migrations
        val store = scope
        mutex.lock()
        try {
            if (initState!!.complete) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val current = state!!.current
            val update = transform.invoke(current)

            // only write when the transform actually changed the data
            if (!EqualityUtils.equal(update, state.current)) {
                store!!.writeData(update, false)
                state.current = update
            }
            return state.current
        } finally {
            // Unlock sits in finally so a throwing transform or write still releases the lock.
            mutex.unlock(null)
        }
    }
}
