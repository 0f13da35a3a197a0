// Stands in for Compose UI's FocusTargetNode (node kind 0x400): whether it asked for focus.
package unnamed;

public final class FocusNode extends NodeBase {
    public boolean focused;

    public FocusNode() {
        kindSet = 0x400;
    }

    public static void requestFocus(FocusNode node) {
        node.focused = true;
    }
}
