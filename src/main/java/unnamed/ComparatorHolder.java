package unnamed;

import java.util.Comparator;

/** The inner order, ties broken by title ignoring case: kind 2 A to Z, kind 3 Z to A. */
public final class ComparatorHolder implements Comparator<Object> {
    public final byte kind;
    public Comparator<Object> inner;

    public ComparatorHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = inner.compare(a, b);
        if (result != 0) {
            return result;
        }
        int byTitle = String.CASE_INSENSITIVE_ORDER.compare(((Station) a).title, ((Station) b).title);
        return kind == 2 ? byTitle : -byTitle;
    }
}
