// Stands in for the snapshotFlow block that reads a state (kind 2: the state's value).
package unnamed

class StateReader(@JvmField val source: StateSource, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = source.getValue()
}
