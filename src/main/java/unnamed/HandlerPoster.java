/*
 * Holds one long that it hands to a Listener in accept or returns from get. Its post method reacts
 * to a Session event by marking the player ready and posting a queue task to that queue's Handler.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;

public final class HandlerPoster implements ValueConsumer, Poster, ValueSupplier {
    public long value;

    @Override
    public void accept(Object o) {
        long v = value;

        ((Listener) o).onValue(v);
    }

    @Override
    public void post(Object o) {
        Session event = (Session) o;
        Holder holder = event.holder;

        // Acts only when the event's session is still the holder's current one, so events from a
        // replaced session are ignored.
        if (event == holder.session) {
            Entry data = holder.entry;

            if (data != null) {
                Player player = (Player) data.player;

                player.ready = true;

                Queue queue = player.queue;
                Handler handler = queue.handler;

                if (handler != null) {
                    Dispatch task = new Dispatch((byte) 2);
                    task.queue = queue;

                    // Orders the write of task.queue before the task is handed to the handler's
                    // thread.
                    VarHandle.storeStoreFence();

                    handler.post(task);
                }
            }
        }
    }

    @Override
    public long get() {
        return value;
    }
}
