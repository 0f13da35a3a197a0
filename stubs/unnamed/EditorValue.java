// Stands in for Compose's TextFieldValue: the selection of the field's text as a packed TextRange.
package unnamed;

public final class EditorValue {
    public final long selection;
    /** The field's text; the handles read only the selection. */
    public StyledText content;

    public EditorValue(long selection) {
        this.selection = selection;
    }
}
