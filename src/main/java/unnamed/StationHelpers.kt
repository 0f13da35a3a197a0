package unnamed

object StationHelpers {
    /** A directory station's comma-separated tags, trimmed, without empty ones. */
    @JvmStatic
    fun remoteTags(remote: RemoteStation): List<String> = remote.tags.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}
