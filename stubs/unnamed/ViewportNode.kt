// Stands in for Compose foundation's bring-into-view responder node: the scroll container it asks.
package unnamed

class ViewportNode(@JvmField val scroller: ScrollContainerNode)
