// Stands in for Material3's ExposedDropdownMenuBoxScope: the anchor modifier and the menu, whose items show while it is open.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DropdownScope {
    /** Modifier.menuAnchor(type): marks the field (or its icon) the menu hangs from. */
    public ValueSource anchor(String type) {
        return new ModifierData("menuAnchor", type);
    }

    /** ExposedDropdownMenu: while expanded, a column holding the content (its items); onDismiss closes it. */
    public void menu(boolean expanded, Function0 onDismiss, Object modifier, Object scrollState, boolean matchWidth, Object shape,
            long containerColor, float elevation, ExecutionScope content, Event composer, int changed, int changed1) {
        composer.startReplaceGroup(expanded ? 1 : 0);
        if (expanded) {
            Boxes.layout(null, new ModifierData("background", containerColor), composer, (c, f) -> content.invoke(this, c, 6));
        }
        composer.end(false);
    }
}
