// Stands in for kotlinx's NO_VALUE marker, internal there: a shared flow with no initial value.
package unnamed

object FlowMarkers {
    @JvmField val NO_VALUE = Any()
}
