package unnamed;

/** The open station sheet: the station and its place in the library. */
public final class SheetContent implements StationSelection {
    public final Station station;
    public final int index;

    public SheetContent(Station station, int index) {
        this.station = station;
        this.index = index;
    }
}
