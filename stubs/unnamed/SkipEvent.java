// Stands in for an event that is neither queued nor emitted.
package unnamed;

public class SkipEvent {
}
