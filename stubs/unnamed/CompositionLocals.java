// Stands in for Compose UI's painterResource locals: the context, resources and the shared resource-id and vector-image caches.
package unnamed;

public final class CompositionLocals {
    public static final LocalKey context = AndroidLocals.context;
    public static final LocalKey resources = AndroidLocals.resources;
    // Unless a host provides its own, every composition shares one cache of each kind.
    private static final TypedValueCache TYPED_VALUES = new TypedValueCache();
    private static final VectorCache VECTORS = new VectorCache();
    public static final LocalKey typedValueCache = new LocalKey(() -> TYPED_VALUES);
    public static final LocalKey vectorCache = new LocalKey(() -> VECTORS);
}
