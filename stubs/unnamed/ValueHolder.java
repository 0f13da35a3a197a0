// Stands in for Compose's State: a value read through the snapshot system.
package unnamed;

public interface ValueHolder extends ObservableState {
    Object getValue();
}
