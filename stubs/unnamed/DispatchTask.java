// Stands in for the tasks that Media3's audio event dispatcher posts: each tells the listener its event by kind.
package unnamed;

public final class DispatchTask implements Runnable {
    /** The event: 1 and 3 are the ones that the track callbacks post (ModeHandler modes 8 and 9). */
    public final byte kind;
    public AudioRenderer.Events dispatcher;

    public DispatchTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.listener.accept(kind);
    }
}
