// Stands in for Compose foundation's RowColumnParentData: what a row child's modifiers tell the row.
package unnamed;

public final class Cell {
    /** The child's own alignment across the row, or null for the row's. */
    public Sizing sizing;
}
