// Stands in for Compose UI's ZIndexElement: the node's drawing order among its siblings, kept as data.
package unnamed

class ZIndexModifier : ValueSource {
    @JvmField var zIndex = 0f

    override fun equals(other: Any?): Boolean = other is ZIndexModifier && other.zIndex == zIndex

    override fun hashCode(): Int = zIndex.hashCode()
}
