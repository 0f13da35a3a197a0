// Stands in for Compose foundation's Orientation as the text field's scroller takes it.
package unnamed;

public enum Orientation {
    Vertical, Horizontal
}
