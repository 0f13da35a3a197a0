// Stands in for Compose foundation's TextFieldScrollerPosition as the text field's decoration lambda names it; Layouter is the scroller.
package unnamed;

public abstract class ScrollPosition extends ScrollerPosition {
}
