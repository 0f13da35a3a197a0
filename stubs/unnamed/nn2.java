// Stands in for Compose foundation's RowMeasurePolicy, kept as data (no measuring).
package unnamed;

public class nn2 {
    public final Object arrangement;
    public final VerticalAlign alignment;

    public nn2(Object arrangement, VerticalAlign alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
