// Stands in for Compose foundation's NestedScrollScope: scrolls by a packed offset from a source (2: fling); returns what was used.
package unnamed;

public interface ScrollScope {
    long scrollBy(int source, long offset);
}
