// Stands in for Compose animation's visibility thresholds: how close each value type settles to its target.
package unnamed;

import java.util.Map;

public final class Locals {
    /** IntOffset(1, 1) packed, IntSize(1, 1) packed, and one pixel for Dp and Float. */
    public static final Map values = Map.of("IntOffset", 4294967297L, "IntSize", 4294967297L, "Dp", 0.1f, "Float", 0.01f);
}
