package unnamed;

/**
 * Has no members. Any meaning comes from implementing MarkerInterface.
 */
public final class EmptyMarker implements MarkerInterface {
}
