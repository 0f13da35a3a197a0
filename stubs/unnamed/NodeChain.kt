// Stands in for Compose UI's NodeChain: the layout node's modifier nodes from the head down.
package unnamed

class NodeChain(@JvmField val head: NodeBase?)
