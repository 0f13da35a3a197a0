// Stands in for Compose foundation's DragEvent.DragCancelled.
package unnamed

class DragCancelled : DragEvent()
