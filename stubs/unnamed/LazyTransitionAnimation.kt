// Stands in for Compose animation's Transition.DeferredAnimation: an animation made when its value is first read.
package unnamed

class LazyTransitionAnimation {
    lateinit var transition: AnimTransition
    lateinit var converter: VectorConverter
    /** Holds the LazyAnimationData once the animation is made, null before. */
    lateinit var data: MutableValue
}
