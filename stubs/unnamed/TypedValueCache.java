// Stands in for Compose UI's ResourceIdCache: the TypedValue resolved for each resource id.
package unnamed;

public final class TypedValueCache {
    public final IntKeyedMap cache = new IntKeyedMap();
}
