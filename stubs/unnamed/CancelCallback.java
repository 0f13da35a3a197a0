// Stands in for the cancel handler of a registered frame request (kind 2): disposes its registration.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class CancelCallback implements Function1<Throwable, Unit> {
    public final byte kind;
    public DisposableHandle handle;

    public CancelCallback(int kind) {
        this.kind = (byte) kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
