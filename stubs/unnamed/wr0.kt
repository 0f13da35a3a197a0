// Stands in for Kotlin's Function1 under its short name, whose invoke is b.
package unnamed

interface wr0 : Function1<Any?, Any?> {
    fun b(value: Any?): Any?

    override fun invoke(p1: Any?): Any? = b(p1)
}
