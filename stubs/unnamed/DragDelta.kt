// Stands in for Compose foundation's DragEvent.DragDelta.
package unnamed

class DragDelta : DragEvent()
