// Stands in for Compose foundation's ClickableElement: what a click on the node does.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableElement implements SemanticsElement {
    public final Function0 onClick;

    public ClickableElement(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public void applySemantics(Theme node) {
        node.onClick = onClick;
    }
}
