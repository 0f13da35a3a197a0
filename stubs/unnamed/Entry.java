// Stands in for a keyed entry that a filter checks by its key, and for a session's entry that holds its player.
package unnamed;

public final class Entry {
    public final Object key;
    /** The session's player (HandlerPoster's sense). */
    public Object player;

    public Entry(Object key) {
        this.key = key;
    }
}
