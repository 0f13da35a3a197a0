// Stands in for the iterator of androidx.collection's ScatterSet wrapper: the elements in slot order, index naming the slot of the last one.
package unnamed

class SlotCursor(view: ScatterSetView) : Iterator<Any?> {
    @JvmField
    var index = -1

    @Suppress("UNCHECKED_CAST")
    private val elements: Iterator<Any?> =
        iterator(Utf8CodePointScanner(view, this, null) as suspend SequenceScope<Any?>.() -> Unit)

    override fun hasNext(): Boolean = elements.hasNext()

    override fun next(): Any? = elements.next()
}
