// Stands in for the Compose record that keeps when its current block started (k).
package unnamed

class BlockStartRecord {
    @JvmField var k: Any? = null
}
