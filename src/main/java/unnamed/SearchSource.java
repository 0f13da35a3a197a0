package unnamed;

import java.util.List;

/** The library's tabs, in pager order. */
public enum SearchSource {
    Stations, Favorites, SearchOnline;

    public static final List<SearchSource> allSources = List.of(values());
}
