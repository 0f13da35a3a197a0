// Stands in for kotlin.Unit's instance under its short name (bk3.a).
package unnamed

object bk3 {
    @JvmField val a: Unit = Unit
}
