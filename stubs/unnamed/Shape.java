// Stands in for Compose's Shape, and the vertical alignment a row takes under that name (CenterVertically).
package unnamed;

public interface Shape extends ValueSource {
    /** As a row's vertical alignment: the rows take Alignment.CenterVertically (TabDefaults.SHAPE) under this name. */
    default int align(int size, int space) {
        return VerticalAlign.CENTER.align(size, space, LayoutDirection.Ltr);
    }
}
