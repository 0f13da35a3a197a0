// Stands in for the selection the text context menu reads: the selected text.
package unnamed;

public final class SelectionInfo {
    public final String text;

    public SelectionInfo(String text) {
        this.text = text;
    }
}
