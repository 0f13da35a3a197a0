// Stands in for Compose animation's ExitTransition.
package unnamed;

public final class ColorAnimator {
    public final EnterExitTransition transition;

    public ColorAnimator(EnterExitTransition transition) {
        this.transition = transition;
    }
}
