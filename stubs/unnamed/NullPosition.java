// Stands in for LazyLayoutItemAnimation's InterruptionSpec: the spring a placement animation that is already running goes on with.
package unnamed;

public final class NullPosition {
    public static final SpringSpec INSTANCE = SpringSpec.DEFAULT_SLIDE;
}
