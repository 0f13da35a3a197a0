// Stands in for the memberless marker type that the composer's empty-slot object implements.
package unnamed;

public interface MarkerInterface extends SlotMarker {
}
