// Stands in for Compose animation's EnterTransition.
package unnamed;

public final class FloatAnimator {
    public final EnterExitTransition transition;

    public FloatAnimator(EnterExitTransition transition) {
        this.transition = transition;
    }
}
