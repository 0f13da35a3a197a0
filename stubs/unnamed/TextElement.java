// Stands in for Compose's Text (material3) and its text element: the text a node shows.
package unnamed;

public final class TextElement implements SemanticsElement {
    public final String text;

    public TextElement(String text) {
        this.text = text;
    }

    @Override
    public void applySemantics(Theme node) {
        node.text = text;
    }

    /** Text(text, modifier): a node that shows the text (an AnnotatedString shows its characters). */
    public static void text(Object text, ValueSource modifier, Event composer) {
        Boxes.layout(null, modifier.then(new TextElement(text.toString())), composer, null);
    }
}
