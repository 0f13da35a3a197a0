// Stands in for the handler that a lazy modifier is built with; the callers only pass it on.
package unnamed;

public class Handler2 {
}
