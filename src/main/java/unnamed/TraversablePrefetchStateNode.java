/*
 * A node carrying a prefetch state that traversal finds under a fixed key.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends NodeBase implements Traversable {
    public PrefetchState prefetchState;

    @Override
    public final Object getTraversableKey() {
        // Every instance returns the same key.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
