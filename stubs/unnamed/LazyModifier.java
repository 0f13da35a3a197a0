// Stands in for a modifier element built from a handler and a callback, kept as data.
package unnamed;

public final class LazyModifier implements ValueSource {
    public MutableInteractionSource handler;
    public Callback callback;
}
