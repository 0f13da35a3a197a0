// Stands in for Kotlin's Function2 under its short name, whose invoke is h.
package unnamed

interface ks0 : Function2<Any?, Any?, Any?> {
    fun h(argument: Any?, continuation: Any?): Any?

    override fun invoke(argument: Any?, continuation: Any?): Any? = h(argument, continuation)
}
