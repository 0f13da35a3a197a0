// Stands in for DataStore's Final state as an update reads it: the last value, before it is handed on resolved.
package unnamed

class FixedPriority(@JvmField val value: Any?)
