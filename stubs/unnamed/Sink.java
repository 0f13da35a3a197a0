// Stands in for the receiver of indexed events.
package unnamed;

public interface Sink {
    void emit(int index, Object event);
}
