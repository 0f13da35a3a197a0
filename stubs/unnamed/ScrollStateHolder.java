// Stands in for Compose foundation's ScrollState as the onboarding page holds it: the scroll position the indicator follows.
package unnamed;

public final class ScrollStateHolder {
    public final IntWrapper indicatorState = new IntWrapper(0);
}
