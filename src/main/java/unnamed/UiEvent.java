package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The root content's number setters: kind 3 keeps a float (the volume level), kind 4 an int level. */
public final class UiEvent implements Function1 {
    public final byte kind;
    public Object target;

    public UiEvent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 3) {
            ((r82) target).setFloatValue(((Number) value).floatValue());
        } else {
            ((s82) target).setIntValue(((Number) value).intValue());
        }
        return Unit.INSTANCE;
    }
}
