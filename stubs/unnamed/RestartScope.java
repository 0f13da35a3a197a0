// Stands in for Compose's RecomposeScopeImpl: the block that composes a restart group again.
package unnamed;

import java.util.HashSet;
import kotlin.jvm.functions.Function2;

public final class RestartScope {
    /** Called with (composer, changed flags) to compose the group again. */
    public Function2 updateBlock;
    public boolean invalid;
    /** The snapshot state objects the group has read, which compose it again when written. */
    final HashSet<Object> reads = new HashSet<>();
    /** Null once the group has left the composition. */
    Event composer;

    RestartScope(Event composer) {
        this.composer = composer;
    }

    /**
     * The changed flags for composing a group again: an argument that was different is the same
     * now, while static and uncertain ones stay as they were (two bits an argument, from bit 1).
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return flags & ~0x36db6db6 | low | high >> 1 | low << 1 & high;
    }

    /** Marks the group to be composed again at the next recomposition. */
    public void invalidate() {
        if (composer != null && !invalid) {
            invalid = true;
            composer.schedule();
        }
    }
}
