// The Kotlin files' names for the deferred animation (LazyValueCache) and its data (CachedEntry).
package unnamed

typealias LazyTransitionAnimation = LazyValueCache
typealias LazyAnimationData = CachedEntry

var LazyValueCache.transition: AnimTransition
    get() = scope
    set(value) { scope = value }

var LazyValueCache.converter: VectorConverter
    get() = store
    set(value) { store = value }

/** Holds the CachedEntry once the animation is made, null before. */
var LazyValueCache.data: MutableState
    get() = valueHolder
    set(value) { valueHolder = value }
