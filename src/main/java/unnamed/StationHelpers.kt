package unnamed

object StationHelpers {
    /** A directory station's comma-separated tags, trimmed, without empty ones. */
    @JvmStatic
    fun remoteTags(remote: RemoteStation): List<String> = remote.tags.split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /** The string [id] from [resources]. */
    @JvmStatic
    fun getString(resources: android.content.res.Resources, id: Int): String = resources.getString(id)
}
