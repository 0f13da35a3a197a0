// Stands in for the state a Compose pointer loop passes along with each event read.
package unnamed

interface PointerLoopState
