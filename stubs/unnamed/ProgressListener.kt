// Stands in for an animation's per-frame block (kind 1): the callback gets the animated value.
package unnamed

class ProgressListener(@JvmField val kind: Byte) : (Any?) -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(animatable: Any?) {
        (first as Function1<Any?, Any?>).invoke((animatable as AnimatedValue).value)
    }
}
