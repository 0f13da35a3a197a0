// Stands in for the Compose holder that hands out and takes back handles (g gives its registry, f takes one back).
package unnamed

class HandleRegistry {
    @JvmField val held = HashSet<BlockHandle>()

    fun g(): HandleRegistry = this

    fun f(handle: BlockHandle) {
        synchronized(held) { held.remove(handle) }
    }
}
