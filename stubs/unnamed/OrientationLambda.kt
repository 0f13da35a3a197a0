// Stands in for the reorderable item's orientation getter (kind 4): the list's orientation.
package unnamed

class OrientationLambda(private val state: ReorderableListState, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = state.orientation
}
