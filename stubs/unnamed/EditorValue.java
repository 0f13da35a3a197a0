// Stands in for Compose's TextFieldValue: the selection of the field's text as a packed TextRange.
package unnamed;

public final class EditorValue {
    public final long selection;

    public EditorValue(long selection) {
        this.selection = selection;
    }
}
