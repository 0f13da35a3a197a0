// Stands in for Compose UI's EmptyPath: path data with no commands.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyNodes {
    public static final List LIST = Collections.emptyList();
}
