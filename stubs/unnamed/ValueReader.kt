// Stands in for the snapshotFlow block that reads a state value (the magnifier's target offset).
package unnamed

class ValueReader(@JvmField val kind: Byte) : () -> Any? {
    @JvmField var first: Any? = null

    override fun invoke(): Any? = (first as StateValue).getValue()
}
