// Stands in for Compose foundation's TextFieldSelectionManager as the text field's content names it (TextFieldSelectionState is the stand-in).
package unnamed;

public interface SelectionModel {
}
