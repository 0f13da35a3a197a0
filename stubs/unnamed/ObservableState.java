// Stands in for Compose's StateObject: what the snapshot system records a read of (every state stand-in is one).
package unnamed;

public interface ObservableState extends ReadableState {
    Object getValue();
}
