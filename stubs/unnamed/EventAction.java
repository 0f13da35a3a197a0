// Stands in for a callback that takes one event object (Media3's Consumer / Listener callbacks).
package unnamed;

public interface EventAction {
    void onEvent(Object event);
}
