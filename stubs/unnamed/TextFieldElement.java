// Stands in for Material3's OutlinedTextField with a label: the text it shows and what typing into it does.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFieldElement implements SemanticsElement {
    /** The value, or the label while the value is empty. */
    public final String shown;
    public final Function1 onValueChange;

    public TextFieldElement(String shown, Function1 onValueChange) {
        this.shown = shown;
        this.onValueChange = onValueChange;
    }

    @Override
    public void applySemantics(Theme node) {
        node.text = shown;
        node.onValueChange = onValueChange;
    }

    public static void field(String value, String label, Function1 onValueChange, ValueSource modifier, Event composer) {
        Boxes.layout(null, modifier.then(new TextFieldElement(value.isEmpty() ? label : value, onValueChange)), composer, null);
    }
}
