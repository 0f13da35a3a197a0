// Stands in for Compose runtime's SlotWriter: the group operations the composer applies.
package unnamed;

import java.util.function.Function;

public final class SlotWriter {
    /** The operation applier: node.apply(op) runs op on the current group. */
    public static final class Helper {
        public final Function<Object, Object> node;

        Helper(Function<Object, Object> node) {
            this.node = node;
        }
    }

    public final Helper helper;
    /** While paused, the writer takes no new groups. */
    public boolean paused;

    SlotWriter(Function<Object, Object> operations) {
        helper = new Helper(operations);
    }

    public void pause(boolean paused) {
        this.paused = paused;
    }
}
