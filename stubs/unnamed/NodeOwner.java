// Stands in for the measure scope's layout node owner.
package unnamed;

public interface NodeOwner {
    Theme layoutNode();
}
