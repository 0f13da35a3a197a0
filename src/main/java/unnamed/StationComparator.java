package unnamed;

import java.util.Comparator;

/** Orders stations for the browse tree: 9 the search results, 10 a tag's stations; both by title, ignoring case. */
public final class StationComparator implements Comparator<Object> {
    public final byte kind;

    public StationComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return String.CASE_INSENSITIVE_ORDER.compare(((Station) a).title, ((Station) b).title);
    }
}
