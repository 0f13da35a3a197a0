// Stands in for Compose's OffsetApplier: an applier for a nested change list, its indices shifted.
package unnamed;

/**
 * Hands every change on to the applier in {@code scope}; nodes put at the top level of the nested
 * list land {@code limit} places further on.
 */
public final class LimitStage extends Applier {
    public Applier scope;
    public int limit;
    /** Whether the nested list has moved down below the node it started at. */
    private boolean nested;

    public LimitStage() {
        super(null);
    }

    @Override
    public void down(Object node) {
        nested = true;
        scope.down(node);
        current = scope.current;
    }

    @Override
    public void insert(int index, Theme node) {
        scope.insert(nested ? index : index + limit, node);
    }
}
