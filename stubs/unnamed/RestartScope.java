// Stands in for Compose's RecomposeScopeImpl: the block that composes a restart group again.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    /** Called with (composer, changed flags) to compose the group again. */
    public Function2 updateBlock;
    public boolean invalid;
    /** Null once the group has left the composition. */
    Event composer;

    RestartScope(Event composer) {
        this.composer = composer;
    }

    /** Marks the group to be composed again at the next recomposition. */
    public void invalidate() {
        if (composer != null && !invalid) {
            invalid = true;
            composer.schedule();
        }
    }
}
