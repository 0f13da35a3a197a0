// Stands in for Compose foundation's DragEvent.DragStopped.
package unnamed

class DragStopped : DragEvent()
