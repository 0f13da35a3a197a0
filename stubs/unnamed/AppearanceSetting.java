// Stands in for Appearance as the text field's decoration lambda names it.
package unnamed;

public interface AppearanceSetting extends Appearance {
}
