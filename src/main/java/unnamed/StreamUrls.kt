package unnamed

object StreamUrls {
    /** Two stream addresses name the same stream when they differ only by surrounding blanks or a trailing slash. */
    @JvmStatic
    fun sameStream(a: String, b: String): Boolean = a.trim().trimEnd('/') == b.trim().trimEnd('/')
}
