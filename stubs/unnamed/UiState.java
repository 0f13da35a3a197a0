// Stands in for the library's state type that the index predicate tests.
package unnamed;

public interface UiState {
}
