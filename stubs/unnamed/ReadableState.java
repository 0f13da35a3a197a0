// Stands in for Compose's State as the screen body reads it.
package unnamed;

public interface ReadableState {
    Object getValue();
}
