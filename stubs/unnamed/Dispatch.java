// Stands in for the tasks that a player posts to its queue's handler.
package unnamed;

public final class Dispatch implements Runnable {
    /** 2: the player became ready, so the queue runs the commands it held. */
    public final byte kind;
    public Queue queue;

    public Dispatch(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        queue.flush();
    }
}
