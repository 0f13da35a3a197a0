// Stands in for Compose foundation's BringIntoViewRequestPriorityQueue: the waiting requests, newest last.
package unnamed

class RequestQueue {
    @JvmField val requests = RequestVector()
}
