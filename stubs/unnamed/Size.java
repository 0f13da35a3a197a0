// Stands in for Compose foundation's PaddingValues as the step and number chips type their content padding (Spacing is one).
package unnamed;

public interface Size {
}
