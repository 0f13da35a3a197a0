// Stands in for the list's scroll indicator: a box at the list's edge (there is nothing to draw it on), and the dropdown field's colours.
package unnamed;

public final class Painter {
    public static void indicator(CompositionKey state, ValueSource modifier, Event composer, int changed) {
        Boxes.Box(modifier, composer, 0);
    }

    /** ExposedDropdownMenuDefaults.outlinedTextFieldColors(). */
    public static FieldColorSet fieldColors(Event composer) {
        return new FieldColorSet();
    }
}
