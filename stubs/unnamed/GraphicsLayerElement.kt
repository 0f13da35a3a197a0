// Stands in for Compose UI's BlockGraphicsLayerElement: a graphicsLayer block kept on the modifier as data.
package unnamed

class GraphicsLayerElement(@JvmField val block: Function1<Any?, Any?>) : ValueSource {
    /** The layer properties the block sets now. */
    fun layer(): LayerScope = LayerScope().also { block.invoke(it) }

    override fun equals(other: Any?): Boolean = other is GraphicsLayerElement && other.block == block

    override fun hashCode(): Int = block.hashCode()
}
