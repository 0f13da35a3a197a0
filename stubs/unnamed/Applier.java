// Stands in for Compose's Applier.
package unnamed;

/**
 * The node that node changes go to, moved down into a child.
 */
public final class Applier {
    public Theme current;

    public Applier(Theme root) {
        current = root;
    }

    public void down(Object node) {
        current = (Theme) node;
    }
}
