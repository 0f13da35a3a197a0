// Stands in for Compose foundation's ColumnMeasurePolicy as the screen body holds it.
package unnamed;

public abstract class ColumnPolicy {
}
