// Stands in for Media3's lambdas: the ListenerSet's (kind 1) that tells one queued event to each listener of a snapshot, and the library session's (kind 3) that tells browsers a folder's children changed.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ResultMessage implements Runnable {
    public final byte kind;
    public CopyOnWriteArraySet<ListenerHolder> listeners;
    public int eventFlag;
    public ListenerEvent event;
    public androidx.media3.session.MediaLibraryService.MediaLibrarySession target;
    public String parentId;
    public int childCount;

    public ResultMessage(int kind) {
        this.kind = (byte) kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            target.notifyChildrenChanged(parentId, childCount, null);
            return;
        }
        for (ListenerHolder holder : listeners) {
            holder.invoke(eventFlag, event);
        }
    }
}
