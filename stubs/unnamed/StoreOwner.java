// Stands in for the owner that points back at a ViewStore.
package unnamed;

public final class StoreOwner {
    public ViewStore store;
}
