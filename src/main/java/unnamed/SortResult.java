package unnamed;

import java.util.List;

/** The list that picking the custom order shows: the page it was built for and its stations in order. */
public final class SortResult {
    public Ahimsa category;
    public List stations;
}
