// Stands in for Compose UI's MeasureScope: the layout direction a placement reads.
package unnamed;

public interface LayoutMeasureScope {
    LayoutDirection getLayoutDirection();
}
