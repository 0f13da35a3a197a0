// Stands in for Compose foundation's stylus handwriting node: what a stylus that moves past the slop starts.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PressTarget {
    /** No focus request; downs outside the bounds are then watched on the initial pass like the others. */
    public final boolean skipFocus;
    /** The node whose focus target is asked for focus. */
    public final NodeBase node;
    public final Function0 onPress;

    public PressTarget(boolean skipFocus, NodeBase node, Function0 onPress) {
        this.skipFocus = skipFocus;
        this.node = node;
        this.onPress = onPress;
    }
}
