// Stands in for Media3's ListenerSet handler callback (kind 0): ends a round of events, telling each listener its flags.
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class TaggedCallback implements Handler.Callback {
    public final byte kind;
    public ListenerSet owner;

    public TaggedCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        for (ListenerHolder holder : owner.listeners) {
            holder.iterationFinished(owner.iterationCallback);
            // A listener that sent new events starts another round; that one will finish it.
            if (owner.handler.handler.hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
