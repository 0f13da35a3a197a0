// Stands in for Compose foundation's Orientation: the axis a scrollable or draggable moves on.
package unnamed;

public enum z52 {
    Vertical, Horizontal
}
