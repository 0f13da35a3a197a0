// Stands in for the lifecycle-bound owner of a Dispatcher that starts disabled at priority 0; Dispatcher only keeps it.
package unnamed;

public class LifecycleBehavior {
}
