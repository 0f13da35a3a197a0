// Stands in for the holder of Compose runtime's running-composition set: an ordered set of keys, empty at start.
package unnamed;

public final class ImportJob {
    public static final AtomicState STATE = new AtomicState(new MapState(TabDefaults.UNSET, TabDefaults.UNSET, LinkedKeyMap.EMPTY));
}
