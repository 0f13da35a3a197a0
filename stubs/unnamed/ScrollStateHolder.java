// Stands in for Compose foundation's ScrollState as the onboarding page holds it: the scroll position the indicator follows.
package unnamed;

public final class ScrollStateHolder {
    public final s82 indicatorState = new s82(0);
}
