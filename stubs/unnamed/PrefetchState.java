// Stands in for Compose foundation's LazyLayoutPrefetchState, which the traversable prefetch node carries.
package unnamed;

public final class PrefetchState {
}
