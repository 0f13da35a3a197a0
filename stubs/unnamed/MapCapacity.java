// Stands in for Kotlin's mapCapacity: the hash map capacity that holds the expected size without resizing.
package unnamed;

import kotlin.collections.MapsKt;

public final class MapCapacity {
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
