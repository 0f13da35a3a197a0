// Stands in for the event that starts a stream of indexed events; it is queued, not emitted.
package unnamed;

public class StartEvent {
}
