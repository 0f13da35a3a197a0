// Stands in for the value a draggable's start or stop callback gets (the start offset or the end velocity).
package unnamed;

public final class EventValue {
}
