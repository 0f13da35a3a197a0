package unnamed;

import java.util.Arrays;
import java.util.List;

/** How the library is sorted. A Java enum so that it can be the SortOption the sort chips name. */
public enum StationSortMode implements SortOption {
    DateAdded, Name, Favorite, Custom;

    /** The modes in order, as Kotlin's enum entries. */
    public static List<StationSortMode> getEntries() {
        return Arrays.asList(values());
    }
}
