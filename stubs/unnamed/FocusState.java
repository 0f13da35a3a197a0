// Stands in for Compose's Modifier where a caller types a materialized modifier under this name. Also foundation's SimpleLayout (content).
package unnamed;

public interface FocusState {
    /** SimpleLayout: one layout node with the modifier, the content composed inside it. */
    static void content(ValueSource modifier, ExecutionScope content, Event composer, int changed) {
        Boxes.layout(null, modifier, composer, content);
    }
}
