// Stands in for Compose UI's DelegatingNode: a modifier node whose work is done by a chain of delegates.
package unnamed

abstract class DelegateHolderNode : NodeBase() {
    /** The first delegate; the others follow through child. */
    @JvmField var delegate: NodeBase? = null
}
