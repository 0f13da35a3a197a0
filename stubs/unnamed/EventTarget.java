// Stands in for the event type that the default ModeHandler callback takes; it only checks that an event came.
package unnamed;

public interface EventTarget {
}
