// Stands in for a Media3 listener told of a long value.
package unnamed;

public interface Listener {
    void onValue(long value);
}
