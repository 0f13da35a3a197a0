package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The copy button's icon slot: kind 4 inside the long-press box (under the accent content colour),
 * kind 5 inside the plain icon button. Both compose the caller's icon.
 */
public final class SlotLambda implements Function2 {
    public final byte kind;
    public ExecutionScope content;

    public SlotLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
