// Stands in for Media3's Cancellable: a pending operation that can be called off.
package unnamed;

public interface Cancellable {
    void cancel();
}
