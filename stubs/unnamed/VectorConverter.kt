// Stands in for Compose animation's TwoWayConverter: a value to its animation vector and back.
package unnamed

class VectorConverter(@JvmField val convertToVector: Function1<Any?, Any?>, @JvmField val convertFromVector: Function1<Any?, Any?>)
