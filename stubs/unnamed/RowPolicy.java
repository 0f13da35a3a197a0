// Stands in for Compose foundation's RowMeasurePolicy under the name ShareDialogContent gives it.
package unnamed;

public final class RowPolicy extends RowMeasurePolicy {
    public RowPolicy(Object arrangement, VerticalAlign alignment) {
        super(arrangement, alignment);
    }
}
