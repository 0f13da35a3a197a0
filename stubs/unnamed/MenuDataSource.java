// Stands in for Compose foundation's TextContextMenuDataProvider: the items the context menu shows now.
package unnamed;

public interface MenuDataSource {
    MenuData data();
}
