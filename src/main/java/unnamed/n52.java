/*
 * Takes a restart scope as argument 0 and looks it up in the dispatcher's map i. On a hit it
 * appends the current e to list j, creating j on first use, and sets e to the found entry's k.
 * When there is no map or no entry, nothing changes.
 */
package unnamed;

import androidx.collection.ScatterMap;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import java.util.ArrayList;

public final class n52 extends StageBase {
    /**
     * Shared instance with no int slots and one object slot, the restart scope read in execute.
     */
    public static final n52 c = new n52(0, 1, 1);

    public n52(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    @Override
    public final void execute(ArgumentList argumentList, Applier scope, SlotWriter sink, RememberDispatcher meta, ItemListProvider itemListProvider) {
        RestartScope target = (RestartScope) argumentList.get(0);
        ScatterMap lookup = meta.i;
        PausedRemembers resolvedItem = lookup != null ? (PausedRemembers) lookup.get(target) : null;
        // Save the current list and continue with the one found for the target
        if (resolvedItem != null) {
            ArrayList arrayList = meta.j;
            if (arrayList == null) {
                arrayList = new ArrayList();
                meta.j = arrayList;
            }
            arrayList.add(meta.e);
            meta.e = resolvedItem.k;
        }
    }
}
