// Stands in for Compose's Applier.
package unnamed;

/**
 * The node that node changes go to, moved down into a child, and where new nodes are put.
 */
public class Applier {
    public Theme current;

    public Applier(Theme root) {
        current = root;
    }

    public void down(Object node) {
        current = (Theme) node;
    }

    /** Puts a new node among the current node's children. */
    public void insert(int index, Theme node) {
        current.insert(index, node);
    }
}
