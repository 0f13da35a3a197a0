// Stands in for Compose animation's AnimationSpec: how a value moves towards its target.
package unnamed;

public interface AnimationSpec {
}
