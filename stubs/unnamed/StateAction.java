// Stands in for the text field's merged lambdas under this name; kind 12, the only one the app's code makes, gives the field's latest text layout.
package unnamed;

public final class StateAction implements BooleanCallback {
    public final byte kind;
    public SizeState target;

    public StateAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return target.layoutResult;
    }
}
