// Stands in for Guava's ImmutableCollection.Builder: takes elements one at a time.
package unnamed;

public abstract class ListBuilderBase {
    public abstract ListBuilderBase add(Object element);
}
