// Stands in for the magnifier's position provider (kind 0): the animation's current offset.
package unnamed;

public final class ValueLambda implements BooleanCallback {
    public final byte kind;
    public AnimValue source;

    public ValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return source.getValue();
    }
}
