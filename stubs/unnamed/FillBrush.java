// Stands in for Compose's Brush: what a path is filled or stroked with.
package unnamed;

public abstract class FillBrush {
}
