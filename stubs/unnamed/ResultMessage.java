// Stands in for Media3's ListenerSet lambda (kind 1) that tells one queued event to each listener of a snapshot.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ResultMessage implements Runnable {
    public final byte kind;
    public CopyOnWriteArraySet<ListenerHolder> listeners;
    public int eventFlag;
    public ListenerEvent event;

    public ResultMessage(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        for (ListenerHolder holder : listeners) {
            holder.invoke(eventFlag, event);
        }
    }
}
