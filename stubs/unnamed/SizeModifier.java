// Stands in for Compose foundation's FillElement as its callers type it.
package unnamed;

public interface SizeModifier extends ValueSource {
}
