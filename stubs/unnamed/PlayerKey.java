// Stands in for Media3 PlayerId: names the player that a source is prepared for.
package unnamed;

public final class PlayerKey {
    public final String name;

    public PlayerKey(String name) {
        this.name = name;
    }
}
