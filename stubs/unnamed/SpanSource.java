// Stands in for the source type that a PositionSpan spans; none of its members is used.
package unnamed;

public interface SpanSource {
}
