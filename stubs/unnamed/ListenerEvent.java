// Stands in for Media3's ListenerSet.Event: what to tell one listener.
package unnamed;

public interface ListenerEvent {
    void invoke(Object listener);
}
