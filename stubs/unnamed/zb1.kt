// Stands in for the Compose holder that hands out and takes back handles (g gives its registry, f takes one back).
package unnamed

class zb1 {
    @JvmField val held = HashSet<hq3>()

    fun g(): zb1 = this

    fun f(handle: hq3) {
        synchronized(held) { held.remove(handle) }
    }
}
