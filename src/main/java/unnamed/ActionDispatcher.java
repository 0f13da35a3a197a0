/*
 * Acts as a one-argument function whose action is chosen by kind, with value set by the caller
 * before invoking. Kinds 0 to 3 all call moveFocus on a FocusTarget with value and return its
 * boolean result. Every other kind treats the argument as a PrefetchRequest and schedules
 * consecutive indices starting at value.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    public final byte kind;
    public int value;

    public ActionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled;
        switch (this.kind) {
            case 0:
                handled = ((FocusTarget) obj).moveFocus(this.value);
                break;
            case 1:
                handled = ((FocusTarget) obj).moveFocus(this.value);
                break;
            case 2:
                handled = ((FocusTarget) obj).moveFocus(this.value);
                break;
            case 3:
                handled = ((FocusTarget) obj).moveFocus(this.value);
                break;
            default: {
                PrefetchRequest request = (PrefetchRequest) obj;
                // The current thread's snapshot, which may be null, is switched to non-observable
                // and straight back, keeping its read observer.
                Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                Function1 observer = snapshot != null ? snapshot.getReadObserver() : null;
                Snapshot.Companion.restoreNonObservable(snapshot, Snapshot.Companion.makeCurrentNonObservable(snapshot), observer);
                int count = request.count;
                // A count of -1 stands for two items.
                if (count == -1) {
                    count = 2;
                }
                // With value 10 and count -1, the loop schedules indices 10 and 11.
                for (int i = 0; i < count; i++) {
                    request.schedule(this.value + i);
                }
                return Unit.INSTANCE;
            }
        }
        return handled;
    }

}
