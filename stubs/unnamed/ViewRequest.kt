// Stands in for Compose foundation's bring-into-view request: its bounds and the caller waiting on it.
package unnamed

class ViewRequest {
    lateinit var boundsSource: BoundsSource
    lateinit var task: CancellableTask
}
