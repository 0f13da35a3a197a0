// Stands in for Compose UI's MutableVector pop used by node traversals.
package unnamed

object CollectionHelpers {
    /** Removes and returns the last node of [stack], null when there is none. */
    @JvmStatic
    fun popLast(stack: NodeVector?): NodeBase? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as NodeBase
}
