// Stands in for Compose foundation's LazyItemScope: an item of a lazy list, and its animateItem modifier.
package unnamed

class ItemScope(@JvmField val index: Int) {
    /** Modifier.animateItem(): the item moves to a new place in the list by animation (kept as data). */
    object AnimateItem : ValueSource

    companion object {
        @JvmStatic
        fun animateItemModifier(scope: ItemScope): UiModifier = AnimateItem
    }
}
