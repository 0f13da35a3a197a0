package unnamed;

/** The library's sort before the store is read: by date added, newest first (the store's default). */
public final class SearchFilters extends SortSpec {
    public SearchFilters() {
        super(StationSortMode.DateAdded, false);
    }
}
