// Stands in for Compose UI's TailModifierNode: the innermost node of each layout node's chain.
package unnamed;

public final class Ancestor extends NodeBase {
}
