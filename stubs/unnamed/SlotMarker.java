// Stands in for the type of Compose's Composer.Empty under the name some callers give it.
package unnamed;

public interface SlotMarker {
}
