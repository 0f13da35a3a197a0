// Stands in for Compose runtime's SlotReader: where in the current group the composer stands.
package unnamed;

public final class SlotReader {
    private final Event composer;
    /** The next child group of the current group. */
    public int groupIndex;
    /** The end of the current group's children. */
    public int parentIndex;
    /** How deep the current group is. */
    public int endIndex;

    SlotReader(Event composer) {
        this.composer = composer;
    }

    void sync() {
        groupIndex = composer.childIndex();
        parentIndex = composer.childCount();
        endIndex = composer.depth();
    }

    /** Moves past the rest of the current group. */
    public void skipGroup() {
        composer.skipToGroupEnd();
    }
}
