// Stands in for the scaffold layout's wrappers around a plain slot lambda (kind 5 the snackbar host, 4 the floating button).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionAdapter implements Function2 {
    public final byte kind;
    public Function2 content;

    public ActionAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
