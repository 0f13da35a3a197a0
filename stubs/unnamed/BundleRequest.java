// Stands in for Compose foundation's HoverInteraction.Enter: the interaction a hoverable emits.
package unnamed;

public final class BundleRequest {
}
