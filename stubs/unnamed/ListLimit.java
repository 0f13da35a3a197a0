// Stands in for Compose foundation's heightInLines modifier (the text style, and the least and most lines), kept as data.
package unnamed;

public final class ListLimit implements ValueSource {
    public StationHandle station;
    public boolean limited;
    public int limit;
}
