package unnamed;

/**
 * Modifier element whose equals and hashCode decide whether a node is recreated or updated; all
 * four fields take part in both.
 */
final class NodeElement<T> extends ModifierElementBase {
    public ThemeKey value;
    public Alignment mode;
    public boolean enabled;
    public Boolean checked;

    public NodeElement() {
    }

    @Override
    public final NodeBase create() {
        ThemeKey value = this.value;
        Alignment mode = this.mode;
        boolean enabled = this.enabled;
        Boolean checked = this.checked;
        Policy policy = NodeDefaults.POLICY;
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
                && EqualityUtils.areEqual(value, element.value)
                && mode == element.mode
                && enabled == element.enabled
                && EqualityUtils.areEqual(checked, element.checked);
    }

    @Override
    public final void update(NodeBase node) {
        ModifierNode modifier = (ModifierNode) node;
        ThemeKey value = this.value;
        Alignment mode = this.mode;
        boolean enabled = this.enabled;
        Boolean checked = this.checked;
        modifier.getClass();
        // Only a changed value triggers onValueChanged; changed mode or checked only set the flag
        // passed to applyState.
        boolean invalidateLayout = !EqualityUtils.areEqual(modifier.value, value);
        if (invalidateLayout) {
            modifier.value = value;
            modifier.onValueChanged();
        }
        boolean invalidateMeasure = invalidateLayout;
        if (modifier.mode != mode) {
            modifier.mode = mode;
            invalidateMeasure = true;
        }
        if (!EqualityUtils.areEqual(modifier.checked, checked)) {
            modifier.checked = checked;
            invalidateMeasure = true;
        }
        // applyState always runs, even with nothing changed, and receives the flag telling whether
        // any field changed.
        modifier.applyState(modifier.policy, enabled, null, mode, invalidateMeasure);
    }

    @Override
    public final int hashCode() {
        int result = value.hashCode() * 31;
        int combined = HashUtils.hashCombineFlag((mode.hashCode() + result) * 31, 31, enabled);
        // The final multiply by 31^4 keeps the fold consistent with hashing four trailing fields
        // shown as zero; value and mode must not be null.
        return (combined + (checked != null ? checked.hashCode() : 0)) * 923521;
    }
}
