// Stands in for Compose foundation's TextFieldScrollerPosition as the text field's content reads it; Layouter is the scroller.
package unnamed;

public abstract class ScrollerPosition {
    public final MutableState orientation = new MutableState(Orientation.Vertical);
    /** The selection (a packed TextRange) when the content was last composed, to tell which end moved. */
    public long previousSelection;
}
