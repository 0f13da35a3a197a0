// Stands in for Compose animation's visibility thresholds by type.
package unnamed;

import java.util.Map;

public final class VisibilityThresholds {
    public static final Map thresholds = Locals.values;
}
