// Stands in for Compose foundation's ClickableNode: the clickable's settings, replaced on update.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeImpl extends NodeBase {
    public MutableInteractionSource handler;
    public LayoutSpec indication;
    public boolean enabled;
    public boolean clip;
    public String onClickLabel;
    public Role role;
    public Function0 onClick;

    public NodeImpl(MutableInteractionSource handler, LayoutSpec indication, boolean enabled, boolean clip, String onClickLabel, Role role, Function0 onClick) {
        // Only stores the new settings; Compose's clickable update also ends pending press
        // interactions when the interaction source changes.
        apply(handler, indication, enabled, clip, onClickLabel, role, onClick);
    }

    public void apply(MutableInteractionSource handler, LayoutSpec indication, boolean enabled, boolean clip, String onClickLabel, Role role, Function0 onClick) {
        this.handler = handler;
        this.indication = indication;
        this.enabled = enabled;
        this.clip = clip;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }
}
