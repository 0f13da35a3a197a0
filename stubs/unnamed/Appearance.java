// Stands in for a capture of the text field's inner content (ListItemContent), whose body is nowhere: the app's code only names the type.
package unnamed;

public interface Appearance {
}
