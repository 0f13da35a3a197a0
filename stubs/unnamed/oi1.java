// Stands in for Compose UI's MeasureScope under its shrunk name: the layout direction a placement reads.
package unnamed;

public interface oi1 {
    LayoutDirection getLayoutDirection();
}
