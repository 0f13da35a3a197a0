package unnamed;

/** What the open station sheet holds; null while no sheet is open. */
public interface StationSelection {
}
