// Stands in for Compose UI's MeasurePolicy, the type the box policies are handed on as.
package unnamed;

public interface Alignment {
}
