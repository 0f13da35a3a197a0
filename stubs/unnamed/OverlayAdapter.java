// Stands in for the scaffold layout's body wrapper (kind 2): the body composed with the content padding.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayAdapter implements Function2 {
    public final byte kind;
    public ExecutionScope content;
    public PaddingStateHolder paddingHolder;

    public OverlayAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(paddingHolder.padding.getValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
