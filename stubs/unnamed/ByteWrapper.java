// Stands in for node lambdas with a byte kind; kind 0: state that an owned node's observed block read changed, so its bounds work is pending again.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ByteWrapper implements Function1 {
    public final byte kind;

    public ByteWrapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        ((OwnedNode) node).pending = true;
        return Unit.INSTANCE;
    }
}
