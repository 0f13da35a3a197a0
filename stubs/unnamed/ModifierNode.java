// Stands in for Compose foundation's AnchoredDraggableNode.
package unnamed;

import kotlin.jvm.functions.Function1;

/** The anchored-drag state its drags move and its drag settings. There is no pointer input here, so a reset of its handling has nothing to restart. */
public final class ModifierNode extends NodeBase {
    /** Drags may start from any pointer change. */
    public static final Function1 ALWAYS_DRAG = change -> true;

    public AnchoredDragState value;
    public z52 mode;
    /** Reverses the drag direction; null follows the layout direction. */
    public Boolean checked;
    public Function1 policy;
    public boolean enabled;
    public MutableInteractionSource interactionSource;

    public ModifierNode(Function1 policy, boolean enabled, MutableInteractionSource interactionSource, z52 mode) {
        applyState(policy, enabled, interactionSource, mode, false);
    }

    /** A new state starts from its own offset; nothing from the old one is kept. */
    public void onValueChanged() {
    }

    public void applyState(Function1 policy, boolean enabled, MutableInteractionSource interactionSource, z52 mode, boolean resetPointerInput) {
        this.policy = policy;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.mode = mode;
    }
}
