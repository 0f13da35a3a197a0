// Stands in for a callback that a session posts itself to.
package unnamed;

public interface Poster {
    void post(Object session);
}
