package unnamed;

import java.util.List;

/** A cached option list and when it was fetched. */
public final class CacheEntry {
    /** A list is fetched again after a day. */
    public static final long MAX_AGE = 24 * 60 * 60 * 1000L;
    public final List items;
    public final long fetchedAt;

    public CacheEntry(List items, long fetchedAt) {
        this.items = items;
        this.fetchedAt = fetchedAt;
    }

    public boolean isFresh() {
        long age = System.currentTimeMillis() - fetchedAt;
        return age >= 0 && age < MAX_AGE;
    }
}
