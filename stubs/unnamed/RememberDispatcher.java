// Stands in for Compose's RememberEventDispatcher: where applied changes report remembered values.
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.ArrayList;
import java.util.List;

public final class RememberDispatcher {
    /** The remembers held back for each restart scope of a paused composition; null when none. */
    public MutableScatterMap<RestartScope, PausedRemembers> i;
    /** The lists set aside while a paused scope's own list is the current one. */
    public ArrayList<List<Object>> j;
    /** The list that values remembered now are added to. */
    public List<Object> e = new ArrayList<>();
}
