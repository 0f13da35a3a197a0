/*
 * A mutable triple of longs ordered by its first field alone, while equals and hashCode use all
 * three fields.
 */
package unnamed;

import java.util.Objects;

public final class LongTriple implements Comparable {
    public long first;
    public long second;
    public long third;

    @Override
    public final int compareTo(Object value) {
        LongTriple other = (LongTriple) value;

        // (1,2,3) and (1,5,6) compare as 0 yet are not equal, so a TreeSet would keep only one of
        // them.
        return Long.compare(first, other.first);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LongTriple)) {
            return false;
        }
        LongTriple that = (LongTriple) o;
        return first == that.first && second == that.second && third == that.third;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(first, second, third);
    }
}
