// Stands in for Compose's changelist Operation.
package unnamed;

/**
 * A change applied to the nodes, the slots and the remembered values. The stand-in composer
 * applies its changes directly, so slots and remembers have no type of their own here.
 */
public abstract class StageBase {
    public final int ints;
    public final int objects;

    /** The last argument is Kotlin's default-argument mask; the counts passed are already final. */
    public StageBase(int ints, int objects, int defaults) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void execute(ArgumentList args, Applier applier, Object slots, Object remembers, ItemListProvider errorContext);
}
