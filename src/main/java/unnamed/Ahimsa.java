package unnamed;

/** The page enum, StationSource, under the name the sort-mode menu uses for it. */
public interface Ahimsa {
    StationSource Favorites = StationSource.Favorites;
}
