// Stands in for Guava's Strings.lenientFormat where the app's code names it format, and Compose foundation's Spacer(modifier) as the dialogs' button rows call it (addSpacer, withProvider), and Material3's OutlinedTextField (textField).
package unnamed;

import com.google.common.base.Strings;
import kotlin.jvm.functions.Function1;

public final class CoroutineScopeFactory {
    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    public static void addSpacer(Event composer, ValueSource modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void withProvider(Event composer, ValueSource modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * Material3's OutlinedTextField as the filter dropdown calls it: a node showing the value that
     * typing changes, with the label, the placeholder while the value is empty, and the trailing icon
     * composed inside. The host has no IME, so the keyboard options and actions are kept unused.
     */
    public static void textField(String value, Function1 onValueChange, ValueSource modifier, boolean readOnly, boolean isError,
            Object textStyle, ExecutionScope label, ExecutionScope placeholder, ExecutionScope trailingIcon, Object supportingText,
            boolean enabledMissing, Object visualTransformation, InputOptions keyboardOptions, InputActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, FieldColorSet colors, Event composer, int changed, int changed1, int changed2) {
        Boxes.layout(null, modifier.then(new TextFieldElement(value, onValueChange)), composer, (c, f) -> {
            label.invoke(c, 0);
            ((Event) c).startReplaceGroup(value.isEmpty() ? 1 : 0);
            if (value.isEmpty()) placeholder.invoke(c, 0);
            ((Event) c).end(false);
            return trailingIcon.invoke(c, 0);
        });
    }
}
