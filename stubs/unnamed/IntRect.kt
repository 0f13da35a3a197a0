// Stands in for Compose UI's IntRect.
package unnamed

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int)
