// Stands in for Guava's ImmutableList helpers: the empty iterator and a mapped copy.
package unnamed;

import java.util.List;

public final class ImmutableCollections {
    public static final ImmutableIterator EMPTY_ITERATOR = new ImmutableIterator(new Object[0]);

    /** A copy of the list with each value mapped; later changes to the list don't show in it. */
    public static ImmutableArrayList map(Transformer transformer, List list) {
        Object[] mapped = new Object[list.size()];
        for (int i = 0; i < mapped.length; i++) {
            mapped[i] = transformer.apply(list.get(i));
        }
        return new ImmutableArrayList(mapped);
    }
}
