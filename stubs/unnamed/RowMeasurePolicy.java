// Stands in for Compose foundation's RowMeasurePolicy, kept as data (no measuring).
package unnamed;

public class RowMeasurePolicy {
    public final Object arrangement;
    public final AlignmentVertical alignment;

    public RowMeasurePolicy(Object arrangement, AlignmentVertical alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
