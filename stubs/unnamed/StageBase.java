// Stands in for Compose's changelist Operation.
package unnamed;

import androidx.compose.runtime.composer.gapbuffer.SlotWriter;

/**
 * A change applied to the nodes, the slots (the served runtime's slot writer) and the remembered
 * values. The stand-in composer applies its own changes directly.
 */
public abstract class StageBase {
    public final int ints;
    public final int objects;

    /** The last argument is Kotlin's default-argument mask; the counts passed are already final. */
    public StageBase(int ints, int objects, int defaults) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void execute(ArgumentList args, Applier applier, SlotWriter slots, RememberDispatcher remembers, ItemListProvider errorContext);
}
