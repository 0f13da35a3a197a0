// Stands in for Compose foundation's LazyItemScope: the scope one lazy-list item is composed in.
package unnamed;

public interface ItemScope {
}
