// Stands in for Compose foundation's FlingBehavior: flings a scrollable from a velocity; returns the velocity left (a Float).
package unnamed;

public interface FlingBehavior {
    /** The continuation is typed Object so that Kotlin callers can pass their own frame. */
    Object performFling(ValueListener scope, float initialVelocity, Object continuation);
}
