// Stands in for Compose foundation's context-menu gesture callback (kind 1): a press opens the menu where it was.
package unnamed;

import kotlin.Unit;

public final class SelectionHandler implements Request {
    public final byte kind;
    public MutableState state;

    public SelectionHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        state.setValue(position);
        return Unit.INSTANCE;
    }
}
