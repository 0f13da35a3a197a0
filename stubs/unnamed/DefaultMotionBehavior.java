// Stands in for Compose foundation's DefaultPagerNestedScrollConnection: the pager state and the layout direction, kept as data.
package unnamed;

public final class DefaultMotionBehavior implements MotionBehavior {
    public CoroutineScopeHolder scopeHolder;
    public LayoutDir direction;
}
