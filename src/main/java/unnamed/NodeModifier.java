/*
 * Acts as a modifier element carrying seven settings. `create` builds a `NodeImpl` from them, and
 * `update` pushes them onto an existing node in the same argument order. `equals` and `hashCode`
 * use all seven, so an element counts as changed whenever any setting differs. The color function
 * is compared by identity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class NodeModifier extends ModifierElementBase {
    public final MutableInteractionSource source;
    public final LayoutSpec layout;
    public final boolean enabled;
    public final boolean clip;
    public final String name;
    public final Role shape;
    public final Function0 color;

    @Override
    public final NodeBase create() {
        return new NodeImpl(this.source, this.layout, this.enabled, this.clip, this.name, this.shape, this.color);
    }

    @Override
    public final void update(NodeBase node) {
        // The node must be a `NodeImpl`, as returned by `create`; any other type throws
        // `ClassCastException`.
        NodeImpl nodeState = (NodeImpl) node;
        Role shape = this.shape;
        Function0 color = this.color;
        nodeState.apply(this.source, this.layout, this.enabled, this.clip, this.name, shape, color);
    }

    @Override
    public final int hashCode() {
        MutableInteractionSource source = this.source;
        // Each step adds a field's hash and multiplies by 31. With null source and layout, the
        // total is still 0 before `enabled` is added.
        int hash = (source != null ? source.hashCode() : 0) * 31;
        LayoutSpec layout = this.layout;
        hash = (hash + (layout != null ? layout.hashCode() : 0)) * 31;
        hash = (hash + Boolean.hashCode(this.enabled)) * 31;
        hash = (hash + Boolean.hashCode(this.clip)) * 31;

        String name = this.name;
        hash = (hash + (name != null ? name.hashCode() : 0)) * 31;

        Role shape = this.shape;
        // A shape is hashed by its `value` int, and a null shape by 0.
        hash = (hash + (shape != null ? Integer.hashCode(shape.value) : 0)) * 31;

        // Requires a non-null `color`. It is added last, without a further multiply.
        return (hash + this.color.hashCode());
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The runtime classes must be exactly the same; a subclass instance never counts as
            // equal.
            if (obj != null && NodeModifier.class == obj.getClass()) {
                NodeModifier other = (NodeModifier) obj;
                // `color` is compared with `==`, so two different function instances make elements
                // unequal.
                if (Intrinsics.areEqual(this.source, other.source) && Intrinsics.areEqual(this.layout, other.layout) && this.enabled == other.enabled && this.clip == other.clip && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.shape, other.shape) && this.color == other.color) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    public NodeModifier(MutableInteractionSource source, LayoutSpec layout, boolean enabled, boolean clip, String name, Role shape, Function0 color) {
        this.source = source;
        this.layout = layout;
        this.enabled = enabled;
        this.clip = clip;
        this.name = name;
        this.shape = shape;
        this.color = color;
    }

}
