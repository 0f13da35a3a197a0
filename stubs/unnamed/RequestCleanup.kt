// Stands in for the cancellation handler of a bring-into-view wait: the cancelled request leaves the queue.
package unnamed

class RequestCleanup(@JvmField val kind: Byte) : (Throwable?) -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(cause: Throwable?) = (first as RequestQueue).requests.remove(second)
}
