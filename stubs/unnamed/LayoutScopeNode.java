// Stands in for Compose UI's intermediate measure scope, whose children are the layout node's.
package unnamed;

public interface LayoutScopeNode {
}
