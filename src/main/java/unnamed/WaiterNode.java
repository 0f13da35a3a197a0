package unnamed;

/** Node class for waiting threads. */
public final class WaiterNode {

  /**
   * Made with the constructor that does not record a thread, so it holds no thread.
   */
  public static final WaiterNode SENTINEL = new WaiterNode(0);

  public volatile Thread thread;

  public volatile WaiterNode next;

  /**
   * Records the calling thread, so a node must be created on the thread that will wait.
   */
  public WaiterNode() {
    PendingResult.atomics.setThread(this, Thread.currentThread());
  }

  /** Creates a node without recording the current thread. */
  public WaiterNode(int unused) {}
}
