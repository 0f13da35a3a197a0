// Stands in for Compose's ComposableLambda as the chips' slots type it.
package unnamed;

public interface ComposableSlot {
}
