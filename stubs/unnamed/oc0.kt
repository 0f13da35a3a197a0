// Stands in for Compose foundation's DragEvent.DragCancelled.
package unnamed

class oc0 : sc0()
