// Stands in for the scope a box-rendering composable takes; none of its members is used.
package unnamed;

public final class BoxParams {
}
