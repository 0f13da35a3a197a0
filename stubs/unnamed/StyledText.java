// Stands in for Compose's AnnotatedString: the text (no styles here).
package unnamed;

public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
