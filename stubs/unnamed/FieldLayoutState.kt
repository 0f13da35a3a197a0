// Stands in for Compose foundation's TextLayoutState: the field's latest text layout and where it sits.
package unnamed

class FieldLayoutState {
    @JvmField var coordinates: Coordinates? = null
    @JvmField var proxy: LayoutProxy? = null

    fun layoutCoordinates(): Coordinates? = coordinates

    fun layoutResult(): LayoutProxy? = proxy
}
