// Stands in for Compose runtime's persistent ordered set state: the first and last keys and the map that links them.
package unnamed;

public final class MapState {
    public final Object first;
    public final Object second;
    public final LinkedKeyMap map;

    public MapState(Object first, Object second, LinkedKeyMap map) {
        this.first = first;
        this.second = second;
        this.map = map;
    }
}
