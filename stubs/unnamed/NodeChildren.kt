// Stands in for Compose UI's node-walk helpers: the first nodes of a node's child layout nodes, and a stack pop.
package unnamed

/** Pushes the first node of each child layout node; a child without nodes gives its own children's. */
fun pushChildren(stack: NodeVector, node: NodeBase) {
    pushLayoutChildren(stack, node.layoutNode ?: return)
}

private fun pushLayoutChildren(stack: NodeVector, layout: Theme) {
    for (child in layout.children.asReversed()) {
        if (child.modifierNodes.isEmpty()) pushLayoutChildren(stack, child) else stack.add(child.modifierNodes[0])
    }
}

fun popOrNull(stack: NodeVector?): NodeBase? =
    if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as NodeBase
