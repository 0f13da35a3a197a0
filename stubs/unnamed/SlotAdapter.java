// Stands in for the scaffold layout's slot wrappers around a composable slot (kind 2 the top bar, 1 the bottom bar); ActionAdapter and the panel's SlotLambda are the same wrapper under their callers' names.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SlotAdapter implements Function2 {
    public final byte kind;
    public Function2 content;

    public SlotAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        content.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
