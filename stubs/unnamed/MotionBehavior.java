// Stands in for Compose UI's NestedScrollConnection as the pager takes it.
package unnamed;

public interface MotionBehavior {
}
