package unnamed

/** Kind 0 reads the cache entry version of [key], so a snapshot flow over it follows that entry. */
class EntryLookup(val kind: Int) : () -> Any? {
    var entries: Map<String, Int>? = null
    var key: String? = null

    override fun invoke(): Any? = entries!![key]
}
