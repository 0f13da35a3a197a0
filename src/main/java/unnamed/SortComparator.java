package unnamed;

import java.util.Comparator;

/**
 * The orders of the station list's sort modes: 12 title ignoring case, 13 favorites first, 14
 * favorites last, 15 oldest first, 16 newest first (dateAdded is ISO-8601 text, so it compares
 * as text).
 */
public final class SortComparator implements Comparator<Object> {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Station x = (Station) a;
        Station y = (Station) b;
        switch (kind) {
            case 12:
                return String.CASE_INSENSITIVE_ORDER.compare(x.title, y.title);
            case 13:
                return Boolean.compare(y.isFavorite, x.isFavorite);
            case 14:
                return Boolean.compare(x.isFavorite, y.isFavorite);
            case 15:
                return x.dateAdded.compareTo(y.dateAdded);
            default:
                return y.dateAdded.compareTo(x.dateAdded);
        }
    }
}
