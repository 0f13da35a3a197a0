// Stands in for a lazy layout's disposable-effect lambdas; kind 24: when the item leaves, its cached index no longer holds.
package unnamed;

public final class ValueCapture implements Request {
    public final byte kind;
    public Cursor source;

    public ValueCapture(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (DisposableEffectResult) () -> source.index = -1;
    }
}
