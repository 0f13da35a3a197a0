package unnamed;

import java.util.Comparator;

/**
 * Orders for the browse tree: 9 the search results, 10 a tag's stations, both stations by title;
 * 11 the tag folders, by tag; all ignoring case.
 */
public final class StationComparator implements Comparator<Object> {
    public final byte kind;

    public StationComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 11) {
            return String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
        }
        return String.CASE_INSENSITIVE_ORDER.compare(((Station) a).title, ((Station) b).title);
    }
}
