// Stands in for SortState as the text field's decoration lambda names it.
package unnamed;

public interface SortSetting extends SortState {
}
