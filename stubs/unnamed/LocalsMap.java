// Stands in for Compose's CompositionLocalMap under the name ShareDialogContent gives it.
package unnamed;

public interface LocalsMap {
}
