// Stands in for Compose foundation's DragEvent.
package unnamed

open class DragEvent
