// Stands in for an event that carries data: emitted at its index, then handed to the receiver.
package unnamed;

public class DataEvent {
}
