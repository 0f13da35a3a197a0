// Stands in for Compose UI's Placeable.PlacementScope; the stand-in places on the placeable itself, so none of its members is used.
package unnamed;

public final class PlacementScope {
}
