// Stands in for the snapshotFlow block that reads a pager's current page.
package unnamed

class PageReader(@JvmField val kind: Byte) : () -> Any? {
    @JvmField var first: Any? = null

    override fun invoke(): Any? = (first as StationPagerState).currentPage()
}
