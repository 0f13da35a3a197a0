// Stands in for kotlinx's NO_VALUE marker under its short name (do1.q): a shared flow with no initial value.
package unnamed

object do1 {
    @JvmField val q = Any()
}
