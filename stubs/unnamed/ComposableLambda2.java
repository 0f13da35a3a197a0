// Stands in for Compose's ComposableLambda as the chip labels type it (ExecutionScope is one).
package unnamed;

public interface ComposableLambda2 {
}
