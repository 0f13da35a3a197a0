// Stands in for the view configuration a Compose pointer loop passes along with each event read.
package unnamed

interface PointerLoopConfiguration
