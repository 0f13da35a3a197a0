// Stands in for Compose foundation's Material3's OutlinedTextField.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFields {
    /**
     * A field node showing the value, with its label, its placeholder while empty and its
     * supporting text inside. Typing reaches onValueChange while the field is enabled and not
     * read-only. Bits 3 and 4 of defaults mean enabled and readOnly were left out.
     */
    public static void OutlinedTextField(String value, Function1 onValueChange, ValueSource modifier, boolean enabled, boolean readOnly,
            Object textStyle, ComposableLambda label, ComposableLambda placeholder, Object leadingIcon, ComposableLambda supportingText, boolean isError,
            Object visualTransformation, KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, TextFieldColors colors, Event composer, int changed, int changed1, int defaults) {
        if ((defaults & 8) != 0) enabled = true;
        if ((defaults & 16) != 0) readOnly = false;
        ValueSource field = enabled && !readOnly ? modifier.then(new FieldElement(value, onValueChange)) : modifier.then(new TextElement(value));
        Boxes.layout(null, field, composer, (c, f) -> {
            if (label != null) ((Function2) label).invoke(c, 0);
            if (placeholder != null && value.isEmpty()) ((Function2) placeholder).invoke(c, 0);
            if (supportingText != null) ((Function2) supportingText).invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
