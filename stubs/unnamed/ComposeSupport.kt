// Stands in for Compose UI's Modifier.graphicsLayer(block).
package unnamed

object ComposeSupport {
    @JvmStatic
    fun graphicsLayer(modifier: UiModifier, block: Function1<Any?, Any?>): UiModifier = modifier.then(GraphicsLayerElement(block))
}
