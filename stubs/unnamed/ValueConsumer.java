// Stands in for Media3's ListenerSet.Event: an action done to each listener.
package unnamed;

public interface ValueConsumer {
    void accept(Object listener);
}
