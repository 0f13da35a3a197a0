// Stands in for the library holder of a session and its entry; ProviderHolder is one.
package unnamed;

public abstract class Holder {
    /** The session currently installed; a post from any other is stale. */
    public Session session;
    public Entry entry;
}
