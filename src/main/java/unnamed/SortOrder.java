package unnamed;

/** The orders the search form offers; apiValue is the directory's order parameter. */
public enum SortOrder {
    Name("name"), Votes("votes"), Clicks("clickcount"), Bitrate("bitrate");

    public final String apiValue;

    SortOrder(String apiValue) {
        this.apiValue = apiValue;
    }
}
