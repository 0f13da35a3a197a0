// Stands in for Compose foundation's FlingCancellationException: a fling stopped because scrolling was turned off.
package unnamed;

public final class AnimationCancelledException extends PlatformOptimizedCancellationException {
    public AnimationCancelledException(String message) {
        super(message);
    }
}
