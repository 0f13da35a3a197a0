// Stands in for the scope a composable lambda's content takes; none of its members is used.
package unnamed;

public final class Body {
}
