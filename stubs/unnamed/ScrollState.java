// Stands in for Compose foundation's HorizontalScrollLayoutModifier: a single-line text field's scroller, cursor and layout.
package unnamed;

import java.util.function.Supplier;

public final class ScrollState {
    /** The cursor's offset in the text. */
    public final int position;
    public final Layouter layouter;
    /** The field's transformed text, as the app's code types it. */
    public final Constraints constraints;
    /** The text's current Measured layout, or null before the first. */
    public final Supplier<Object> resultProvider;

    public ScrollState(Layouter layouter, int position, Constraints constraints, Supplier<Object> resultProvider) {
        this.layouter = layouter;
        this.position = position;
        this.constraints = constraints;
        this.resultProvider = resultProvider;
    }
}
