package unnamed;

import java.util.List;

/** The sort mode (StationSortMode) as the sort chips name it: its entries, Custom, and ordinal. */
public interface SortOption {
    List ENTRIES = StationSortMode.getEntries();
    StationSortMode Custom = StationSortMode.Custom;

    int ordinal();
}
