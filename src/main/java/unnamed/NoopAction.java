package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 26: the change callback of a read-only field, which nothing can change. */
public final class NoopAction implements Function1 {
    public final byte kind;

    public NoopAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
