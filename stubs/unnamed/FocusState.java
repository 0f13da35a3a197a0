// Stands in for Compose's Modifier where a caller types a materialized modifier under this name.
package unnamed;

public interface FocusState {
}
