// Stands in for a session as its holder installs it.
package unnamed;

public final class Session {
    public Holder holder;
}
