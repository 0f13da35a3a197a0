// Stands in for Compose foundation's textFieldMinSize modifier (a field at least one character of its style wide), kept as data.
package unnamed;

public final class StationElement implements ValueSource {
    public StationHandle station;
}
