// Stands in for Compose animation's FiniteAnimationSpec: a tween or a spring.
package unnamed;

public interface AnimationSpecBase extends AnimationSpec {
}
