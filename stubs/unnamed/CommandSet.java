// Stands in for Media3's SessionCommands: the custom commands a session lets a controller send.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class CommandSet {
    public static final CommandSet INITIAL = new CommandSet(Collections.emptySet());

    public final Set<String> actions;

    public CommandSet(Set<String> actions) {
        this.actions = actions;
    }
}
