// Stands in for a player's command queue: commands held until the player is ready, then run on the handler's thread.
package unnamed;

import android.os.Handler;
import java.util.ArrayDeque;

public final class Queue {
    public Handler handler;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public void flush() {
        Runnable command;
        while ((command = pending.poll()) != null) {
            command.run();
        }
    }
}
