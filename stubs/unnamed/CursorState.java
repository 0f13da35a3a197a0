// Stands in for Compose foundation's TextPreparedSelectionState: the column that vertical cursor moves keep.
package unnamed;

public final class CursorState {
    /** Set by the first vertical move, cleared by any other. */
    public Float cachedX;
}
