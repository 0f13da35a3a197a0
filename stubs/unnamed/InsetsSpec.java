// Stands in for Compose foundation's WindowInsets as the scaffold passes it around (InsetValues, unions, the mutable holder).
package unnamed;

public interface InsetsSpec {
}
