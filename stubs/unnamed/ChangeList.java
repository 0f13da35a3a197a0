// Stands in for Compose's ChangeList: operations with their arguments, applied in order.
package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import java.util.ArrayList;

public final class ChangeList {
    public final ArrayList<StageBase> operations = new ArrayList<>();
    public final ArrayList<ArgumentList> arguments = new ArrayList<>();

    /** Applies every operation, then empties the list. */
    public void execute(Applier applier, SlotWriter slots, RememberDispatcher remembers, ItemListProvider errorContext) {
        for (int i = 0; i < operations.size(); i++) {
            operations.get(i).execute(arguments.get(i), applier, slots, remembers, errorContext);
        }
        operations.clear();
        arguments.clear();
    }
}
