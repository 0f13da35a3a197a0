// Stands in for the editable-text semantics of Compose's text fields: typing hands the new text to onValueChange.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FieldElement implements SemanticsElement {
    public final String value;
    public final Function1 onValueChange;

    public FieldElement(String value, Function1 onValueChange) {
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override
    public void applySemantics(Theme node) {
        node.text = value;
        node.onValueChange = onValueChange;
    }
}
