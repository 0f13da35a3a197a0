// Stands in for Compose foundation's UnionInsets and ExcludeInsets: two insets joined, or the second taken from the first.
package unnamed;

import java.util.Objects;

public final class CombinedInsets implements InsetsSpec {
    public final InsetsSpec first;
    public final InsetsSpec second;
    public final boolean exclude;

    public CombinedInsets(InsetsSpec first, InsetsSpec second, boolean exclude) {
        this.first = first;
        this.second = second;
        this.exclude = exclude;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CombinedInsets && ((CombinedInsets) o).exclude == exclude
                && Objects.equals(((CombinedInsets) o).first, first) && Objects.equals(((CombinedInsets) o).second, second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, exclude);
    }
}
