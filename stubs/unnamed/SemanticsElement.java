// Stands in for Compose's semantics modifiers.
package unnamed;

/**
 * An element that tells the node what it shows (text) and what a user can do with it (click,
 * type), for the host's tree and its clicks.
 */
public interface SemanticsElement extends ValueSource {
    void applySemantics(Theme node);
}
