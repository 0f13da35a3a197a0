// Stands in for Compose UI's GraphicsLayerScope: the layer properties a graphicsLayer block sets.
package unnamed

class LayerScope {
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    var alpha = 1f
    var scaleX = 1f
    var scaleY = 1f
    var transformOrigin = TransformOrigin.Center
}
