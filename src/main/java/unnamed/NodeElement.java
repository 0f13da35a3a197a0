/*
 * Describes the configuration of a ModifierNode: create builds a fresh node from the four fields,
 * update pushes them into an existing node and decides whether it must be re-measured, and equals
 * and hashCode compare the same four fields so an unchanged element can be recognized.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class NodeElement<T> extends ModifierElementBase {
    public AnchoredDragState value;
    public z52 mode;
    public boolean enabled;
    public Boolean checked;

    public NodeElement() {
    }

    @Override
    public final NodeBase create() {
        AnchoredDragState value = this.value;
        z52 mode = this.mode;
        boolean enabled = this.enabled;
        Boolean checked = this.checked;
        Function1 policy = ModifierNode.ALWAYS_DRAG;
        // New nodes always use the ALWAYS_DRAG policy; value and checked are set after
        // construction.
        ModifierNode node = new ModifierNode(policy, enabled, null, mode);
        node.value = value;
        node.checked = checked;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NodeElement<?> element
                && Intrinsics.areEqual(value, element.value)
                && mode == element.mode
                && enabled == element.enabled
                && Intrinsics.areEqual(checked, element.checked);
    }

    @Override
    public final void update(NodeBase node) {
        ModifierNode modifier = (ModifierNode) node;
        AnchoredDragState value = this.value;
        z52 mode = this.mode;
        boolean enabled = this.enabled;
        Boolean checked = this.checked;
        modifier.getClass();
        // A changed value notifies the node through onValueChanged and also forces the
        // invalidation flag below.
        boolean invalidateLayout = !Intrinsics.areEqual(modifier.value, value);
        if (invalidateLayout) {
            modifier.value = value;
            modifier.onValueChanged();
        }
        boolean invalidateMeasure = invalidateLayout;
        if (modifier.mode != mode) {
            modifier.mode = mode;
            invalidateMeasure = true;
        }
        if (!Intrinsics.areEqual(modifier.checked, checked)) {
            modifier.checked = checked;
            invalidateMeasure = true;
        }
        // enabled is not compared here; it is passed on every update, together with whether value,
        // mode or checked changed.
        modifier.applyState(modifier.policy, enabled, null, mode, invalidateMeasure);
    }

    @Override
    public final int hashCode() {
        int result = value.hashCode() * 31;
        int combined = ((mode.hashCode() + result) * 31 + Boolean.hashCode(enabled)) * 31;
        // 923521 is 31 to the fourth power; a null checked contributes 0.
        return (combined + (checked != null ? checked.hashCode() : 0)) * 923521;
    }
}
