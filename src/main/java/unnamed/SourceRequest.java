package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Blocks read by snapshotFlow. Kind 2: whether the results list shows its last item.
 */
public final class SourceRequest implements Function0<Object> {
    public final byte kind;
    public CompositionKey key;

    public SourceRequest(int kind) {
        this.kind = (byte) kind;
    }

    @Override
    public Object invoke() {
        int total = (Integer) key.totalItems.getValue();
        return total > 0 && (Integer) key.lastVisibleIndex.getValue() >= total - 1;
    }
}
