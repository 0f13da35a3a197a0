// Stands in for Compose UI's SemanticsNode: a layout node's semantics, from its first semantics modifier node.
package unnamed

class SemanticsTreeNode(@JvmField val outerNode: NodeBase, @JvmField val mergingEnabled: Boolean, @JvmField val layoutNode: Theme, @JvmField val config: SemanticsConfig)
