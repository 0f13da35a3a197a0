// Stands in for Compose's PausedCompositionRemembers: the values a paused scope remembered.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PausedRemembers {
    public final List<Object> k = new ArrayList<>();
}
