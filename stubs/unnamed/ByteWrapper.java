// Stands in for node lambdas with a byte kind; kind 0: state that an owned node's observed block read changed, so its bounds work is pending again.
// Kinds 8 and 9 are the app's: the search form panel's slide offsets, which take the panel's full height and give it back, so the
// panel moves in from below and out the same way.
// Kind 27 is the now-playing panel's: its body slides in from below by its full height and out the same way.
package unnamed;

import kotlin.Unit;

public final class ByteWrapper implements Action {
    public final byte kind;

    public ByteWrapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 8 || kind == 9 || kind == 27) return arg;
        ((OwnedNode) arg).pending = true;
        return Unit.INSTANCE;
    }
}
