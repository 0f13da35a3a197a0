// Stands in for Compose animation's Easing as the pager's fling types it.
package unnamed;

public interface EasingCurve {
    float transform(float fraction);
}
