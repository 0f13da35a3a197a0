// Stands in for the callback that a lazy modifier is built with; the callers only pass it on.
package unnamed;

public interface Callback {
}
