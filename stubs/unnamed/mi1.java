// Stands in for Compose foundation's BoxMeasurePolicy, kept as data (no measuring).
package unnamed;

public class mi1 {
    public final pk alignment;
    public final boolean propagateMinConstraints;

    public mi1(pk alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
