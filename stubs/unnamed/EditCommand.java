// Stands in for Compose's EditCommand: one edit to a text field's buffer.
package unnamed;

public interface EditCommand {
}
