// Stands in for Compose geometry's Rect as a node's bounds callback passes it; none of its members is used here.
package unnamed;

public final class Bounds {
}
