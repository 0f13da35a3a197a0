// Stands in for Compose UI's MeasurePolicy: what a layout node measures its children by (kept as data here).
package unnamed;

public interface MeasurePolicy {
}
