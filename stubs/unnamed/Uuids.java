// Stands in for Media3's C.UUID_NIL.
package unnamed;

import java.util.UUID;

public final class Uuids {
    public static final UUID DEFAULT = new UUID(0L, 0L);
}
