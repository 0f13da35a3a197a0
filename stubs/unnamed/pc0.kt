// Stands in for Compose foundation's DragEvent.DragDelta.
package unnamed

class pc0 : sc0()
