// Stands in for Compose's Alignment where a caller types it under this name.
package unnamed;

public interface TransitionKey {
}
