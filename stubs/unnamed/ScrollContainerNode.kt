// Stands in for Compose foundation's ContentInViewNode: the scroll container that brings requested bounds into its viewport. There is no layout, so scrolling brings a request into view at once.
package unnamed

class ScrollContainerNode {
    @JvmField val requestQueue = RequestQueue()
    /** The visible part of the content; null while not laid out, when everything counts as visible. */
    @JvmField var viewport: Bounds? = null
    @JvmField var animationRunning = false

    /** Serves every queued request: each is in view once scrolled to, and its caller resumes. */
    fun launchAnimation(velocity: Long) {
        animationRunning = true
        val requests = requestQueue.requests
        while (requests.size > 0) {
            val request = requests.items[requests.size - 1] as ViewRequest
            requests.remove(request)
            request.task.resume(Unit)
        }
        animationRunning = false
    }

    companion object {
        @JvmStatic
        fun isVisible(node: ScrollContainerNode, bounds: Bounds, offset: Long, size: Long, defaults: Int): Boolean =
            node.viewport?.contains(bounds) ?: true
    }
}
