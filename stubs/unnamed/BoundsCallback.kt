// Stands in for the rect provider a bring-into-view request is made with (null: the whole node).
package unnamed

fun interface BoundsCallback {
    fun bounds(): Bounds?
}
