// Stands in for Compose foundation's DragEvent.DragStopped.
package unnamed

class rc0 : sc0()
