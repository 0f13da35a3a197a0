// Stands in for DataStore's state as an update queues it once taken from a final one.
package unnamed

class ResolvedPriority(@JvmField val value: Any?)
