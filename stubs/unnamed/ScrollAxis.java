// Stands in for Compose foundation's Orientation, as the pager names it.
package unnamed;

public enum ScrollAxis {
    Vertical
}
