// Stands in for lifecycle-runtime's LifecycleRegistry: keeps a lifecycle's state and tells its observers each event.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import java.util.ArrayList;

public final class LifecycleRegistry extends Lifecycle {
    public final androidx.lifecycle.LifecycleOwner owner;
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();
    public State state = State.INITIALIZED;

    public LifecycleRegistry(androidx.lifecycle.LifecycleOwner owner) {
        this.owner = owner;
    }

    // A new observer is first taken up through the events it missed.
    @Override
    public void addObserver(androidx.lifecycle.LifecycleObserver observer) {
        // Only a LifecycleEventObserver is accepted, and adding the same observer twice adds it
        // twice, unlike the library's registry, which adapts any observer and ignores repeats.
        LifecycleEventObserver added = (LifecycleEventObserver) observer;
        observers.add(added);
        for (State at = State.INITIALIZED; at.compareTo(state) < 0; ) {
            Event event = Event.upFrom(at);
            added.onStateChanged(owner, event);
            at = event.getTargetState();
        }
    }

    @Override
    public void removeObserver(androidx.lifecycle.LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void dispatch(Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
