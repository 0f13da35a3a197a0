// Stands in for a modifier element built from a handler and a callback, kept as data.
package unnamed;

public final class LazyModifier implements ValueSource {
    public Handler2 handler;
    public Callback callback;
}
