// Stands in for Compose UI's DefaultFillType: a path's fill type where none is given (0, non-zero winding).
package unnamed;

public final class VectorDefaults {
    public static final int DEFAULT_VALUE = 0;
}
