// Stands in for the session's player: whether it is ready and its command queue.
package unnamed;

public final class Player {
    public boolean ready;
    public Queue queue;
}
