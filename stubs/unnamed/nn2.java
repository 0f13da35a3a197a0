// Stands in for Compose foundation's RowMeasurePolicy, kept as data (no measuring).
package unnamed;

public class nn2 {
    public final Object arrangement;
    public final ok alignment;

    public nn2(Object arrangement, ok alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
