// Stands in for Kotlin's IntRef as the derived-state read recorder holds the current nesting depth.
package unnamed;

public final class SizeHolder {
    public int depth;
}
