// Stands in for Compose's semantics modifiers: an element that tells the node what it shows
// (text) and what a user can do with it (click, type), for the host's tree and its clicks.
package unnamed;

public interface SemanticsElement extends ValueSource {
    void applySemantics(Theme node);
}
