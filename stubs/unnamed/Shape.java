// Stands in for Compose's Shape, and the vertical alignment a row takes under that name; none of its members is used.
package unnamed;

public interface Shape extends ValueSource {
}
