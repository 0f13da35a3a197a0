// Stands in for Compose's Applier: the node that node changes go to, moved down into a child.
package unnamed;

public final class Applier {
    public Theme current;

    public Applier(Theme root) {
        current = root;
    }

    public void down(Object node) {
        current = (Theme) node;
    }
}
