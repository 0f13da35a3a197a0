// Stands in for the type of Compose UI's SetCompositeKeyHash setter, under the name the dropdown menu gives it.
package unnamed;

public interface Key extends NodeUpdater {
}
