// Stands in for Compose's ComposableLambda, the type that ExecutionScope (ComposableLambdaImpl) has.
package unnamed;

public interface ComposableLambda {
}
