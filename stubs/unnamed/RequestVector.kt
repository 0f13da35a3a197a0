// Stands in for Compose runtime's MutableVector as the bring-into-view queue keeps its requests.
package unnamed

class RequestVector {
    @JvmField var items = arrayOfNulls<Any?>(16)
    @JvmField var size = 0

    fun insert(index: Int, element: Any?) {
        if (size == items.size) items = items.copyOf(size * 2)
        System.arraycopy(items, index, items, index + 1, size - index)
        items[index] = element
        size++
    }

    fun remove(element: Any?) {
        val index = items.indexOf(element)
        if (index < 0 || index >= size) return
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
    }
}
