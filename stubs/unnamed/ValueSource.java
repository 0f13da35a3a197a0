// Stands in for Compose's Modifier: an element, or a chain of elements, kept as data.
package unnamed;

public interface ValueSource extends FocusState {
    default ValueSource then(ValueSource other) {
        return other == ThemeTokens.DEFAULT ? this : new ModifierChain(this, other);
    }

    /** then, as some callers name it. */
    default ValueSource combine(ValueSource other) {
        return then(other);
    }
}
